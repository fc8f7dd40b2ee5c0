/*
 * Runs `Principal` end to end on a given program and checks its printed output.
 */
package general;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.junit.Test;

/** proposito: probar el compilador desde Principal */
public class PrincipalTest {
	/**
	 * Feeds the program through stdin, captures stdout, and restores the previous stdout
	 * afterwards.
	 */
	private String correr(String programa) throws Exception {
		var salida = new ByteArrayOutputStream();
		var anterior = System.out;
		System.setIn(new ByteArrayInputStream(programa.getBytes()));
		System.setOut(new PrintStream(salida));
		Principal.main(null);
		System.setOut(anterior);
		return salida.toString();
	}

	@Test
	public void programaCorrecto() throws Exception {
		var s = correr("int a; int b;\na = 2 + b - 1;");
		assertTrue(s, s.startsWith("intermedio: a 2 b + 1 - =\nobjeto: PUSH 2\nobjeto: PUSH b\nobjeto: ADD\n"
				+ "objeto: PUSH 1\nobjeto: SUB\nobjeto: POP a\n")
				&& s.contains("buffer: id b 2 2\n") && s.contains("simbolo: id a int global\n"));
	}

	@Test
	public void programaConErrores() throws Exception {
		var s = correr("int a;\nint a;\na = a + ;\nb = 1 $;");
		// Expects one message of each kind, in phase order, and then six totals that each equal 1.
		assertTrue(s, s.startsWith("error: linea 4: caracter no valido $\nerror: linea 3: se esperaba id\n"
				+ "warning: linea 2: variable a ya declarada\nerror: linea 4: variable b no declarada\n"
				+ "error: hay errores, no se genera codigo intermedio\nerror: no hay codigo intermedio\n")
				&& s.matches("(?s).*(total [a-z ]+: 1\n){6}"));
	}
}
