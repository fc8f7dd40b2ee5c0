/*
 * Holds one row of four strings: component, lexeme, type and scope. They are kept private, so
 * other classes reach them only through the getters and setters below.
 */
package general;

/**
 * proposito: Esta clase tiene todos los datos que forman parte de de la Tabla de simbolos
 */
public class Linea_TS {

private String complex;
private String lexema;
private String tipo;
private String ambito;

/**
 * Every field starts as an empty string rather than null.
 */
public Linea_TS()
{
        this.complex = "";
        this.lexema = "";
        this.tipo = "";
        this.ambito="";
}

public Linea_TS(String _complex, String _lexema, String _tipo, String _ambito) {
        this.complex = _complex;
        this.lexema = _lexema;
        this.tipo = _tipo;
        this.ambito = _ambito;
    }
    /**
     * Copies the four string references from T. Because strings are immutable, a later setter call
     * on either row leaves the other row unchanged.
     */
    public Linea_TS(Linea_TS T) {
        this.complex = T.complex;
        this.lexema = T.lexema;
        this.tipo = T.tipo;
        this.ambito = T.ambito;
    }

    public void setComplex(String Complex) {
        complex = Complex;
    }

    public String getComplex() {
        return this.complex;
    }

    public void setLexema (String Lexema) {
        lexema = Lexema;
    }

    public String getLexema() {
        return this.lexema;
    }

    public void setTipo(String Tipo) {
        this.tipo = Tipo;
    }
  
    public String getTipo() {
        return this.tipo;
    }

    public void setAmbito(String Ambito) {
        ambito = Ambito;
    }

    public String getAmbito() {
        return this.ambito;
    }


}
