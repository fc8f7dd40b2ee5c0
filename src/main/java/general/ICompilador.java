package general;

/**
 * proposito: para la clase compilador, esta colocando todos los metodos que va a necesitar
 */
public interface ICompilador {
	/**
	 * Error kinds used as the argument of getTotErrores; the numbering is not in order, since
	 * WARNING_SEMANT takes 5 and ERR_CODOBJ takes 6.
	 */
	public static final int ERR_LEXICO = 1;
	public static final int ERR_SINTACTICO = 2;
	public static final int ERR_SEMANTICO = 3;
	public static final int ERR_CODINT = 4;
	public static final int ERR_CODOBJ = 6;
	public static final int WARNING_SEMANT = 5;


   void analizarLexico (String texto);
   void analizarSintaxis ();
   void analizarSemantica();
   void generarCodigoInt();
   void generarCodigoObj();
   /**
    * Each returned row is one table entry, with its fields held as strings.
    */
   String[][] getBufferEntrada();
   String[][] getTablaSimbolos();
   void agregIUListener(IUListener pIUListener);
   public int getTotErrores(int tipoError);
}
