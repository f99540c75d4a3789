package de.torbenia.err;

/**
 * Exception fuer Buchungsitems, die nicht valide sind
 */
public class BuchungsItemValidationException extends Exception
{
  /** Serial */
  private static final long serialVersionUID = 6062878026561180601L;

  /**
   * Standardkonstruktor
   */
  public BuchungsItemValidationException()
  {
    // Fixed default message for callers that give no detail.
    super("Ein Fehler trat auf : Buchungsitem nicht valide.");
  }

  /**
   * Konstruktor
   * 
   * @param message
   *          Fehlermeldung
   */
  public BuchungsItemValidationException(String message)
  {
    // Message text is passed through unchanged as the exception message.
    super(message);
  }
}
