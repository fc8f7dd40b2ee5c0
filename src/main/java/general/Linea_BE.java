/*
 * Holds one record of four mutable values: a component string, a lexeme, an integer entry and a
 * line number. They sit in public fields that the getters and setters also read and write.
 */
package general;

/**
 * proposito: generar el Objeto Linea_BE con tales atributos
 */

public class Linea_BE {
public String complex;
public String lexema;
public int entrada;
public int numLinea;


/**
 * Starts both strings empty and both numbers at zero, so reads made before any setter never yield
 * null.
 */
public Linea_BE ()
{
    this.complex="";
    this.lexema="";
    this.entrada = 0;
    this.numLinea = 0;
}

public Linea_BE (String complex, String lexema, int entrada, int numLinea)
{
    this.complex = complex;
    this.lexema = lexema;
    this.entrada = entrada;
    this.numLinea = numLinea;
}

public void setComplex (String complex)
{
this.complex = complex;
}
public String getComplex()
{
return this.complex;
}

public void setLexema(String lexema)
{
this.lexema = lexema;
}
public String getLexema()
{
return this.lexema;
}

public void setEntrada (int entrada)
{
this.entrada = entrada;
}
public int getEntrada()
{
return this.entrada;
}


public void setNumLinea (int numLinea)
{
this.numLinea = numLinea;
}
public int getNumLinea()
{
return this.numLinea;
}

}
