/*
 * Holds the type tag of an import, fixed to "ZETAS", and a numeric workflow status that callers
 * set and turn into a German user message.
 */
package de.torbenia.model;

public class Import {

	//Workflow stati
	public final static int OK 						= 0;
	public final static int SOURCEFILE_NOT_READABLE = 1;
	public final static int SOURCEFILE_UNPARSABLE 	= 2;
	public final static int TARGETFILE_NOT_WRITABLE	= 10;
	public final static int ERROR_UNKNOWN			= 99;
	public final static int NO_MANDANT				= 11;
	
	private final String _type = "ZETAS";
	private int _workflowStatus = OK;
	
	public final String getType() {
		return _type;
	}

	public final int getWorkflowStatus() {
		return _workflowStatus;
	}

	public final void setWorkflowStatus(final int workflowStatus) {
		_workflowStatus = workflowStatus;
	}

	/**
	 * Codes without their own case, such as TARGETFILE_NOT_WRITABLE and ERROR_UNKNOWN, get the
	 * unknown-error message.
	 */
	public final String getStatusMessage() {
		String msg;
		switch (_workflowStatus) {
		case OK :
			msg = "Die Daten wurden erfolgreich verarbeitet.";
			break;
		case SOURCEFILE_NOT_READABLE :
			msg = "Die Quelldatei konnte nicht geöffnet werden.";
			break;
		case SOURCEFILE_UNPARSABLE :
			msg = "Der Aufbau der Quelldatei ist fehlerhaft.";
			break;
		case NO_MANDANT :
			msg = "Bitte einen Mandanten auswählen.";
			break;
		default :
			msg = "Es ist ein unbekannter Fehler aufgetreten.";
			break;
		}
		return msg;
	}
	
	public final boolean hasValidData() {
		return true;
	}
	
	
	 @Override
	public final String toString() {
		 // Prints the numeric status code, not the message, so status 11 gives "Typ:
		 // ZETAS\nFehler: 11".
		 return "Typ: "+this.getType()+"\n"+"Fehler: "+this.getWorkflowStatus();
	 }
}
