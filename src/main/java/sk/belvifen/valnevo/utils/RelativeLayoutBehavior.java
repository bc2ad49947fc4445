/*
 * Slides a RelativeLayout down and fades it out when a vertical nested scroll consumes positive
 * dy, and restores it when dy is negative, but only while the preference read through
 * MKValnevoApplication is true. onStartNestedScroll opts in to vertical scrolls so that
 * CoordinatorLayout calls onNestedScroll, which picks hideLayout or showLayout. The animating flag
 * is set by the hide animation's listener and keeps a second hide from starting while one runs.
 */
package sk.belvifen.valnevo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import sk.belvifen.valnevo.MKValnevoApplication;

@SuppressWarnings("unused")
public class RelativeLayoutBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

	private static final Interpolator interpolator = new FastOutSlowInInterpolator();

	private boolean animating = false;

	private Context context;

	public RelativeLayoutBehavior(Context context, AttributeSet attrs) {
		this.context = context;
	}

	private void showLayout(RelativeLayout layout) {
		layout.setVisibility(View.VISIBLE);

		// ViewCompat.animate keeps one animator per view, so clearing the listener stops the hide
		// listener from setting the view GONE when this animation ends.
		ViewCompat.animate(layout)
				.translationY(0)
				.scaleX(1)
				.scaleY(1)
				.alpha(1)
				.setInterpolator(interpolator)
				.withLayer()
				.setListener(null)
				.start();
	}

	private void hideLayout(RelativeLayout layout) {
		ViewCompat.animate(layout)
				.translationY(168) // TODO: Dokladnejsie urcit vysku skladajuceho sa riadku
				.alpha(0)
				.setInterpolator(interpolator)
				.withLayer()
				.setListener(new ViewPropertyAnimatorListener() {
					@Override
					public void onAnimationCancel(View v) {
						animating = false;
					}

					@Override
					public void onAnimationEnd(View v) {
						animating = false;
						// GONE makes the visibility check in onNestedScroll see the layout as
						// hidden, so the next upward scroll calls showLayout.
						v.setVisibility(View.GONE);
					}

					@Override
					public void onAnimationStart(View v) {
						animating = true;
					}
				})
				.start();
	}

	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, RelativeLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		final boolean showBottombar = MKValnevoApplication.getComponent().getPreferences().isBottomBarHiding();
		if (!showBottombar) {
			return;
		}

		if (dyConsumed > 0 && !animating) { // scrolling down, hide the un-needed child's content
			// The layout must have at least one child, since getChildAt(0) is dereferenced.
			if (child.getVisibility() == View.VISIBLE) {
				// Prekresli len ak je viditelne, ak nie tak nic nerob
				if (child.getChildAt(0).getVisibility() == View.VISIBLE)
					hideLayout(child);
			}
		} else if (dyConsumed < 0) { // scrolling up, lets show it
			// An upward scroll during a hide still sees VISIBLE and skips this branch; the first
			// upward scroll after the hide has set GONE restores the layout.
			if (child.getVisibility() != View.VISIBLE)
				showLayout(child);
		}
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, RelativeLayout child, View directTargetChild, View target, int nestedScrollAxes) {
		// Returning true is what makes CoordinatorLayout deliver onNestedScroll; any other axes
		// value falls through to super.
		if (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL) {
			return true;
		} else {
			return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
		}
	}
}
