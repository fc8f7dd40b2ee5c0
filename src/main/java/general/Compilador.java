/*
 * Turns source text into a token buffer and a symbol table, then runs one recursive-descent parser
 * over that buffer several times, once per phase. The `fase` field decides which checks report and
 * whether code is emitted. `pos` is the shared cursor into the buffer. `analizarLexico` must run
 * first, since it resets all state. Intermediate code is built only when the lexical, syntactic
 * and semantic counters are all zero, and object code is derived from it. Every message and
 * counter goes through `mensaje` to the registered listeners.
 */
package general;

import java.util.*;
import java.util.regex.*;

/**
 * proposito: compilar el texto y avisar al pIUListener de lo que encuentre
 */
public class Compilador implements ICompilador {
	private List<Linea_BE> buffer = new ArrayList<>();
	private List<Linea_TS> tabla = new ArrayList<>();
	private List<String> codInt = new ArrayList<>();
	private List<IUListener> listeners = new ArrayList<>();
	/**
	 * Counters indexed by message type, warnings included; reset by each lexical pass.
	 */
	private int[] totErrores = new int[7];
	private int fase, pos;

	public void analizarLexico(String texto) {
		buffer.clear();
		tabla.clear();
		codInt.clear();
		totErrores = new int[7];
		int linea = 1;
		// Group 1 is a word, group 2 a number, then single operators and newline; group 3 catches
		// any other non-space character, so "a=2;" yields id a, =, num 2 and ;.
		Matcher m = Pattern.compile("([A-Za-z]\\w*)|(\\d+)|[-+=;]|\n|(\\S)").matcher(texto);
		while (m.find()) {
			String s = m.group();
			if (s.equals("\n")) {
				linea++;
			} else if (m.group(3) != null) {
				mensaje(ERR_LEXICO, linea, "caracter no valido " + s);
			} else if (m.group(1) != null && !s.equals("int")) {
				// `entrada` is the 1-based position of the lexeme in `tabla`, so a repeated name
				// reuses its row and 0 means not found.
				int e = tabla.stream().map(Linea_TS::getLexema).toList().indexOf(s) + 1;
				if (e == 0) {
					tabla.add(new Linea_TS("id", s, "", ""));
					e = tabla.size();
				}
				buffer.add(new Linea_BE("id", s, e, linea));
			} else {
				// "int" and operators use their own text as token class, and numbers become "num";
				// these carry entrada 0.
				buffer.add(new Linea_BE(m.group(2) != null ? "num" : s, s, 0, linea));
			}
		}
	}

	public void analizarSintaxis() {
		analizar(ERR_SINTACTICO);
	}

	public void analizarSemantica() {
		analizar(ERR_SEMANTICO);
	}

	public void generarCodigoInt() {
		// Relies on the earlier phases having already run and filled the counters.
		if (totErrores[ERR_LEXICO] + totErrores[ERR_SINTACTICO] + totErrores[ERR_SEMANTICO] > 0) {
			mensaje(ERR_CODINT, 0, "hay errores, no se genera codigo intermedio");
		} else {
			analizar(ERR_CODINT);
		}
	}

	public void generarCodigoObj() {
		if (codInt.isEmpty()) {
			mensaje(ERR_CODOBJ, 0, "no hay codigo intermedio");
		}
		for (String linea : codInt) {
			String[] p = linea.split(" ");
			for (int i = 1; i < p.length; i++) {
				// Each line is postfix with the destination first, so "a 2 b + =" gives PUSH 2,
				// PUSH b, ADD, POP a.
				String s = p[i].equals("+") ? "ADD" : p[i].equals("-") ? "SUB" : p[i].equals("=") ? "POP " + p[0] : "PUSH " + p[i];
				listeners.forEach(l -> l.mostrarCodObj(s));
			}
		}
	}

	private void analizar(int fase) {
		this.fase = fase;
		for (pos = 0; pos < buffer.size();) {
			// On a failed statement, tokens are skipped up to and including the next ";" and
			// parsing resumes there.
			try {
				sentencia();
			} catch (IllegalStateException e) {
				while (pos < buffer.size() && !buffer.get(pos++).complex.equals(";"));
			}
		}
	}

	private void sentencia() {
		if (complex().equals("int")) {
			pos++;
			Linea_BE v = esperar("id");
			// Minus one converts the 1-based entrada to a list index.
			Linea_TS s = tabla.get(v.entrada - 1);
			// Types are recorded only in the semantic pass, so a use before its declaration is
			// reported as undeclared.
			if (fase == ERR_SEMANTICO) {
				if (!s.getTipo().isEmpty()) {
					mensaje(WARNING_SEMANT, v.numLinea, "variable " + v.lexema + " ya declarada");
				}
				s.setTipo("int");
				s.setAmbito("global");
			}
			esperar(";");
		} else {
			String destino = usar(esperar("id"));
			esperar("=");
			String codigo = destino + " " + expresion() + " =";
			esperar(";");
			if (fase == ERR_CODINT) {
				codInt.add(codigo);
				listeners.forEach(l -> l.mostrarCodInt(codigo));
			}
		}
	}

	private String expresion() {
		String codigo = operando();
		// Builds left-associative postfix: "2 + b - 1" becomes "2 b + 1 -".
		while (complex().matches("[-+]")) {
			String operador = buffer.get(pos++).lexema;
			codigo += " " + operando() + " " + operador;
		}
		return codigo;
	}

	private String operando() {
		return complex().equals("num") ? buffer.get(pos++).lexema : usar(esperar("id"));
	}

	private String usar(Linea_BE v) {
		if (fase == ERR_SEMANTICO && tabla.get(v.entrada - 1).getTipo().isEmpty()) {
			mensaje(ERR_SEMANTICO, v.numLinea, "variable " + v.lexema + " no declarada");
		}
		return v.lexema;
	}

	private String complex() {
		// Past the end it returns "" so comparisons fail instead of indexing out of range.
		return pos < buffer.size() ? buffer.get(pos).complex : "";
	}

	private Linea_BE esperar(String complex) {
		if (complex().equals(complex)) {
			return buffer.get(pos++);
		}
		if (fase == ERR_SINTACTICO) {
			// At the end of input `pos` equals the size, so the line of the last token is
			// reported.
			mensaje(ERR_SINTACTICO, buffer.get(Math.min(pos, buffer.size() - 1)).numLinea, "se esperaba " + complex);
		}
		throw new IllegalStateException();
	}

	private void mensaje(int tipo, int linea, String mensaje) {
		String texto = (linea > 0 ? "linea " + linea + ": " : "") + mensaje;
		totErrores[tipo]++;
		for (IUListener l : listeners) {
			if (tipo == WARNING_SEMANT) l.mostrarWarning(texto);
			else l.mostrarErrores(texto);
		}
	}

	public String[][] getBufferEntrada() {
		return buffer.stream().map(b -> new String[] {b.complex, b.lexema, "" + b.entrada, "" + b.numLinea})
				.toArray(String[][]::new);
	}

	public String[][] getTablaSimbolos() {
		return tabla.stream().map(s -> new String[] {s.getComplex(), s.getLexema(), s.getTipo(), s.getAmbito()})
				.toArray(String[][]::new);
	}

	public void agregIUListener(IUListener pIUListener) {
		listeners.add(pIUListener);
	}

	public int getTotErrores(int tipoError) {
		return totErrores[tipoError];
	}
}
