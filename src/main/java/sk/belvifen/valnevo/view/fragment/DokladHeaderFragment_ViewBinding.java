/*
 * Binds the views of a DokladHeaderFragment's header form to the fragment's fields and releases
 * them again. The constructor resolves thirty-two views by id. It uses type-checked lookups for
 * text views, edit fields, buttons, checkable rows and one input layout, and untyped lookups for
 * row containers and two input layouts. unbind nulls the same fields once; calling it a second
 * time throws.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import sk.belvifen.valnevo.R;

public class DokladHeaderFragment_ViewBinding
		implements Unbinder
//----------------------------------------------------------------------------------------------------------------------
{
	private DokladHeaderFragment target;

	public DokladHeaderFragment_ViewBinding(DokladHeaderFragment target, View source)
	//------------------------------------------------------------------------------------------------------------------
	{
		this.target = target;

		// A missing or wrongly typed view fails the whole bind at the first such lookup, so every
		// id here must exist in the layout the fragment inflates.
		target.txtHeaderLabel = Utils.findRequiredViewAsType(source, R.id.txt_doklad_header,
				"field 'txtHeaderLabel'", TextView.class);
		// tilFirma and tilPrevadzka are looked up untyped, while tilUid below is checked, so only
		// tilUid's view must be a TextInputLayout.
		target.tilFirma = Utils.findRequiredView(source, R.id.til_firma,
				"field 'tilFirma'");
		target.txtFirma = Utils.findRequiredViewAsType(source, R.id.txt_firma,
				"field 'txtFirma'", EditText.class);
		target.btnScanFirma = Utils.findRequiredViewAsType(source, R.id.btn_scan_firma,
				"field 'btnScanFirma'", Button.class);
		target.tilPrevadzka = Utils.findRequiredView(source, R.id.til_prevadzka,
				"field 'tilPrevadzka'");
		target.txtPrevadzka = Utils.findRequiredViewAsType(source, R.id.txt_prevadzka,
				"field 'txtPrevadzka'", EditText.class);
		target.txtPopis = Utils.findRequiredViewAsType(source, R.id.txt_popis,
				"field 'txtPopis'", EditText.class);
		// Type-checked as TextInputLayout, so replacing this widget with another kind in the
		// layout breaks binding.
		target.tilUid = Utils.findRequiredViewAsType(source, R.id.til_uid,
				"field 'tilUid'", TextInputLayout.class);
		target.txtUid = Utils.findRequiredViewAsType(source, R.id.txt_uid,
				"field 'txtUid'", EditText.class);
		target.btnScanUid = Utils.findRequiredViewAsType(source, R.id.btn_scan_uid,
				"field 'btnScanUid'", Button.class);
		// Each row field is bound untyped and paired with a typed TextView holding that row's
		// value, so the row and its value are separate references.
		target.rowTypCenyVydaj = Utils.findRequiredView(source, R.id.row_typ_ceny_vydaj,
				"field 'rowTypCenyVydaj'");
		target.txtTypCeny = Utils.findRequiredViewAsType(source, R.id.txt_typ_ceny_value,
				"field 'txtTypCeny'", TextView.class);
		target.rowCenovaHladina = Utils.findRequiredView(source, R.id.row_cenova_hladina,
				"field 'rowCenovaHladina'");
		target.txtCenovaHladina = Utils.findRequiredViewAsType(source, R.id.txt_cenova_hladina_value,
				"field 'txtCenovaHladina'", TextView.class);
		target.rowPredvolenaZlava = Utils.findRequiredView(source, R.id.row_predvolena_zlava,
				"field 'rowPredvolenaZlava'");
		target.txtPredvolenaZlava = Utils.findRequiredViewAsType(source, R.id.txt_predvolena_zlava,
				"field 'txtPredvolenaZlava'", TextView.class);
		target.rowDatum = Utils.findRequiredView(source, R.id.row_datum,
				"field 'rowDatum'");
		// The three CheckedTextView fields need a checkable text view; a plain TextView or a
		// CheckBox under these ids fails the type check.
		target.chbPriorityObj = Utils.findRequiredViewAsType(source, R.id.chb_obj_priority,
				"field 'chbPriorityObj'", CheckedTextView.class);
		target.txtDatum = Utils.findRequiredViewAsType(source, R.id.txt_datum_value,
				"field 'txtDatum'", TextView.class);
		target.rowUhrada = Utils.findRequiredView(source, R.id.row_uhrada,
				"field 'rowUhrada'");
		target.txtUhrada = Utils.findRequiredViewAsType(source, R.id.txt_uhrada_value,
				"field 'txtUhrada'", TextView.class);
		target.rowDaldenorUhrada = Utils.findRequiredView(source, R.id.row_daldenor_uhrada,
				"field 'rowDaldenorUhrada'");
		target.txtDaldenorUhrada = Utils.findRequiredViewAsType(source, R.id.txt_daldenor_uhrada_value,
				"field 'txtDaldenorUhrada'", TextView.class);
		target.chbPrijemSCenou = Utils.findRequiredViewAsType(source, R.id.chb_typ_ceny_prijem,
				"field 'chbPrijemSCenou'", CheckedTextView.class);
		target.chbVolnaCena = Utils.findRequiredViewAsType(source, R.id.chb_volna_cena,
				"field 'chbVolnaCena'", CheckedTextView.class);
		target.chbSkladovaCena = Utils.findRequiredViewAsType(source, R.id.chb_skladova_cena,
				"field 'chbSkladovaCena'", CheckedTextView.class);
		// rowCenaLabel is checked as a TextView despite its row prefix, while rowCena is the
		// untyped container.
		target.rowCenaLabel = Utils.findRequiredViewAsType(source, R.id.row_cena_label,
				"field 'rowCenaLabel'", TextView.class);
		target.rowCena = Utils.findRequiredView(source, R.id.row_cena,
				"field 'rowCena'");
		target.txtCena = Utils.findRequiredViewAsType(source, R.id.txt_cena_value,
				"field 'txtCena'", TextView.class);
		target.rowPocet = Utils.findRequiredView(source, R.id.row_pocet,
				"field 'rowPocet'");
		target.txtPocet = Utils.findRequiredViewAsType(source, R.id.txt_pocet_value,
				"field 'txtPocet'", TextView.class);
		target.btnPolozky = Utils.findRequiredViewAsType(source, R.id.btn_pridat_polozky,
				"field 'btnPolozky'", Button.class);
	}

	@Override
	public void unbind()
	//------------------------------------------------------------------------------------------------------------------
	{
		DokladHeaderFragment target = this.target;
		// The target is cleared before the fields, and a second call throws instead of touching a
		// fragment that was already released.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulls exactly the thirty-two fields bound above, so the two lists must change together.
		target.txtHeaderLabel = null;
		target.tilFirma = null;
		target.txtFirma = null;
		target.btnScanFirma = null;
		target.tilPrevadzka = null;
		target.txtPrevadzka = null;
		target.txtPopis = null;
		target.tilUid = null;
		target.txtUid = null;
		target.btnScanUid = null;
		target.rowTypCenyVydaj = null;
		target.txtTypCeny = null;
		target.rowCenovaHladina = null;
		target.txtCenovaHladina = null;
		target.rowPredvolenaZlava = null;
		target.txtPredvolenaZlava = null;
		target.rowDatum = null;
		target.chbPriorityObj = null;
		target.txtDatum = null;
		target.rowUhrada = null;
		target.txtUhrada = null;
		target.rowDaldenorUhrada = null;
		target.txtDaldenorUhrada = null;
		target.chbPrijemSCenou = null;
		target.chbVolnaCena = null;
		target.chbSkladovaCena = null;
		target.rowCenaLabel = null;
		target.rowCena = null;
		target.txtCena = null;
		target.rowPocet = null;
		target.txtPocet = null;
		target.btnPolozky = null;
	}
}
