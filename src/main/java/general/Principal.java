package general;

/**
 * proposito: arrancar el compilador sobre el programa de la entrada estandar y mostrar en la salida
 * sus mensajes, sus codigos, sus dos tablas y sus totales de errores
 */
public class Principal implements IUListener {
	public void mostrarErrores(String pMensaje) {
		System.out.println("error: " + pMensaje);
	}

	public void mostrarCodInt(String pMensaje) {
		System.out.println("intermedio: " + pMensaje);
	}

	public void mostrarCodObj(String pMensaje) {
		System.out.println("objeto: " + pMensaje);
	}

	public void mostrarWarning(String pMensaje) {
		System.out.println("warning: " + pMensaje);
	}

	public static void main(String[] args) throws Exception {
		ICompilador compilador = new Compilador();
		compilador.agregIUListener(new Principal());
		compilador.analizarLexico(new String(System.in.readAllBytes()));
		// The phases must run in this order: code generation checks the error totals of the
		// earlier phases, and object code reads the intermediate code.
		compilador.analizarSintaxis();
		compilador.analizarSemantica();
		compilador.generarCodigoInt();
		compilador.generarCodigoObj();
		for (String[] fila : compilador.getBufferEntrada()) {
			System.out.println("buffer: " + String.join(" ", fila));
		}
		for (String[] fila : compilador.getTablaSimbolos()) {
			System.out.println("simbolo: " + String.join(" ", fila));
		}
		String[] totales = {"lexicos", "sintacticos", "semanticos", "codigo intermedio", "warnings", "codigo objeto"};
		// Error types are numbered from 1, so the name for tipo sits at tipo - 1.
		for (int tipo = 1; tipo <= totales.length; tipo++) {
			System.out.println("total " + totales[tipo - 1] + ": " + compilador.getTotErrores(tipo));
		}
	}
}
