/*
 * Mutable print job keyed by a target kind and an identifier. Header, footer, format, copies,
 * reference and a printed flag are filled in afterwards through setters.
 */
package app.model8;

public class PrintRequest {
	

	private String header;
	private String footer;
	private PrintFormat format;
	/**
	 * Starts at 0 until setCopies is called. Nothing here enforces a minimum.
	 */
	private int copies;
	private String reference;

	/**
	 * False after construction; setPrinted is the only way it changes.
	 */
	private boolean printed;
	private PrintTarget target;
	private String identifier;
	

	/**
	 * Only target and identifier are set here. Header, footer, format and reference stay null
	 * until their setters run.
	 */
	public PrintRequest(PrintTarget target, String identifier) {
		this.target = target;
		this.identifier = identifier;
	}

	public String getHeader()
	{
		return header;
	}
	
	public String getFooter()
	{
		return footer;
	}
	
	public PrintFormat getFormat()
	{
		return format;
	}

	public int getCopies()
	{
		return copies;
	}

	public String getReference() {
		return reference;
	}

	public PrintTarget getTarget() {
		return target;
	}

	public String getIdentifier() {
		return identifier;
	}

	public boolean isPrinted() {
		return printed;
	}

	public void setHeader(String header)
	{
		this.header = header;
	}

	public void setFooter(String footer)
	{
		this.footer = footer;
	}

	public void setFormat(PrintFormat format)
	{
		this.format = format;
	}

	public void setCopies(int copies)
	{
		this.copies = copies;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setPrinted(boolean printed) {
		this.printed = printed;
	}

	public void setTarget(PrintTarget target) {
		this.target = target;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
}
