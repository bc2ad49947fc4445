/*
 * Holds one layout resource id, assigned once in the static initializer.
 */
package resources;

public final class ResourceIds {

	public static final int layoutId;

	static {
		layoutId = 2131230827;
	}
	
	public ResourceIds() { }

}
