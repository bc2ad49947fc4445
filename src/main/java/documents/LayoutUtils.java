/*
 * Static helpers that build weighted LinearLayout parameters and apply size and orientation to an
 * existing layout, returning that layout for chaining.
 */
package documents;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LayoutUtils {
	
	public static LinearLayout.LayoutParams createLayoutParams(int width, int height, float weight, int... margins) {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height, weight);
		// Margins are applied only when exactly four are given, in left, top, right, bottom order;
		// any other count leaves them at zero.
		if (margins != null && margins.length == 4) {
			layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
		}
		return layoutParams;
	}
	
	public static LinearLayout setupLinearLayout(LinearLayout layout, int width, int height, int orientation) {
		layout.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		layout.setOrientation(orientation);
		return layout;
	}
	
}
