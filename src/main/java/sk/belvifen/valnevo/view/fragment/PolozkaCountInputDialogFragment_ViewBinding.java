/*
 * Wires the view fields of PolozkaCountInputDialogFragment to views found under a given root and
 * later clears them. The constructor looks up every field by resource id in one pass, so
 * construction fails on the first id the layout lacks. unbind then nulls the same fields and drops
 * the target, and may be called only once per instance.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class PolozkaCountInputDialogFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; a null target marks that the bindings are already cleared, which is what
	 * the guard in unbind checks.
	 */
	private PolozkaCountInputDialogFragment target;

	/**
	 * source must be the inflated root containing every id below, since no binding here is
	 * optional; a layout lacking R.id.btn_point throws at the last lookup, after all earlier
	 * fields are already assigned.
	 */
	public PolozkaCountInputDialogFragment_ViewBinding(PolozkaCountInputDialogFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType both looks up the id and casts to the given class; the quoted
		// field name only appears in the error message when the view is absent or of another type.
		target.txtOznacenie = Utils.findRequiredViewAsType(source, R.id.txt_oznacenie_value, "field 'txtOznacenie'", TextView.class);
		// Rows use findRequiredView, which checks presence only and returns a plain View.
		target.rowStav = Utils.findRequiredView(source, R.id.row_stav, "field 'rowStav'");
		target.txtStav = Utils.findRequiredViewAsType(source, R.id.txt_stav_value, "field 'txtStav'", TextView.class);
		target.rowMj2 = Utils.findRequiredView(source, R.id.row_mj2, "field 'rowMj2'");
		target.txtMj2 = Utils.findRequiredViewAsType(source, R.id.txt_mj2_value, "field 'txtMj2'", TextView.class);
		target.rowEan = Utils.findRequiredView(source, R.id.row_ean, "field 'rowEan'");
		target.txtEan = Utils.findRequiredViewAsType(source, R.id.txt_ean_value, "field 'txtEan'", TextView.class);
		target.rowSklCena = Utils.findRequiredView(source, R.id.row_skl_cena, "field 'rowSklCena'");
		target.txtSklCena = Utils.findRequiredViewAsType(source, R.id.txt_skl_cena_value, "field 'txtSklCena'", TextView.class);
		target.txtPocet = Utils.findRequiredViewAsType(source, R.id.txt_pocet_value, "field 'txtPocet'", TextView.class);
		target.txtCenaLabel = Utils.findRequiredViewAsType(source, R.id.txt_cena_label, "field 'txtCenaLabel'", TextView.class);
		target.txtCena = Utils.findRequiredViewAsType(source, R.id.txt_cena_value, "field 'txtCena'", TextView.class);
		target.rowZlava = Utils.findRequiredView(source, R.id.row_zlava, "field 'rowZlava'");
		target.txtZlava = Utils.findRequiredViewAsType(source, R.id.txt_zlava_value, "field 'txtZlava'", TextView.class);
		target.rowPrirazka = Utils.findRequiredView(source, R.id.row_prirazka, "field 'rowPrirazka'");
		target.txtPrirazka = Utils.findRequiredViewAsType(source, R.id.txt_prirazka_value, "field 'txtPrirazka'", TextView.class);
		target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
		// The four keypad rows and four dividers below are likewise bound without a type check.
		target.row1 = Utils.findRequiredView(source, R.id.keyboard_row_1, "field 'row1'");
		target.row2 = Utils.findRequiredView(source, R.id.keyboard_row_2, "field 'row2'");
		target.row3 = Utils.findRequiredView(source, R.id.keyboard_row_3, "field 'row3'");
		target.row4 = Utils.findRequiredView(source, R.id.keyboard_row_4, "field 'row4'");
		target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
		target.divider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'divider2'");
		target.divider3 = Utils.findRequiredView(source, R.id.divider_3, "field 'divider3'");
		target.divider4 = Utils.findRequiredView(source, R.id.divider_4, "field 'divider4'");
		target.b0 = Utils.findRequiredViewAsType(source, R.id.btn_0, "field 'b0'", Button.class);
		target.b1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'b1'", Button.class);
		target.b2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'b2'", Button.class);
		target.b3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'b3'", Button.class);
		target.b4 = Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'b4'", Button.class);
		target.b5 = Utils.findRequiredViewAsType(source, R.id.btn_5, "field 'b5'", Button.class);
		target.b6 = Utils.findRequiredViewAsType(source, R.id.btn_6, "field 'b6'", Button.class);
		target.b7 = Utils.findRequiredViewAsType(source, R.id.btn_7, "field 'b7'", Button.class);
		target.b8 = Utils.findRequiredViewAsType(source, R.id.btn_8, "field 'b8'", Button.class);
		target.b9 = Utils.findRequiredViewAsType(source, R.id.btn_9, "field 'b9'", Button.class);
		// Delete is bound as ImageButton; casting it to Button would fail because ImageButton does
		// not extend Button.
		target.bdel = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'bdel'", ImageButton.class);
		target.bpoint = Utils.findRequiredViewAsType(source, R.id.btn_point, "field 'bpoint'", Button.class);
	}

	@Override
	public void unbind() {
		// Copying to a local lets the field be cleared first, so a second unbind call sees null
		// and throws IllegalStateException.
		PolozkaCountInputDialogFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each reference releases the fragment's hold on the view hierarchy; afterwards
		// every view field reads null, so code dereferencing them after unbind gets a
		// NullPointerException.
		target.txtOznacenie = null;
		target.rowStav = null;
		target.txtStav = null;
		target.rowMj2 = null;
		target.txtMj2 = null;
		target.rowEan = null;
		target.txtEan = null;
		target.rowSklCena = null;
		target.txtSklCena = null;
		target.txtPocet = null;
		target.txtCenaLabel = null;
		target.txtCena = null;
		target.rowZlava = null;
		target.txtZlava = null;
		target.rowPrirazka = null;
		target.txtPrirazka = null;
		target.txtError = null;
		target.row1 = null;
		target.row2 = null;
		target.row3 = null;
		target.row4 = null;
		target.divider1 = null;
		target.divider2 = null;
		target.divider3 = null;
		target.divider4 = null;
		target.b0 = null;
		target.b1 = null;
		target.b2 = null;
		target.b3 = null;
		target.b4 = null;
		target.b5 = null;
		target.b6 = null;
		target.b7 = null;
		target.b8 = null;
		target.b9 = null;
		target.bdel = null;
		target.bpoint = null;
	}
}
