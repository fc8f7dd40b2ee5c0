package general;

/**
 * proposito: mostrar los errores,warning que encuentre la clase compilador y mostrarlo en la ventana
 * pIUListener que es la ventana
 */
public interface IUListener {
	/**
	 * One method per kind of output, so the window can send each message to its own area.
	 */
	public void mostrarErrores (String pMensaje);
	public void mostrarCodInt (String pMensaje);
	public void mostrarCodObj (String pMensaje);
	public void mostrarWarning(String pMensaje);
}
