// Stand-in for the WVCM API: only the members this plug-in calls.
package javax.wvcm;

public class WvcmException extends Exception
{
	public enum ReasonCode { FORBIDDEN }

	/**
	 * Drops resource and reasonCode, which the WVCM class keeps.
	 */
	public WvcmException(String message, Object resource, ReasonCode reasonCode, Throwable cause)
	{
		super(message, cause);
	}
}
