/*
 * Attaches a DataDownloadFragment's buttons, settings containers and data checkboxes to views
 * found by id in a given layout, and detaches them in unbind. Binding runs once, in the
 * constructor. After unbind the fragment's fields are null and any further unbind call throws.
 */
package sk.belvifen.valnevo.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.belvifen.valnevo.R;

public class DataDownloadFragment_ViewBinding
		implements Unbinder
//----------------------------------------------------------------------------------------------------------------------
{
	private DataDownloadFragment target;

	public DataDownloadFragment_ViewBinding(DataDownloadFragment target, View source)
	//------------------------------------------------------------------------------------------------------------------
	{
		this.target = target;

		// Typed lookups check the view's class as well as its presence, so a layout change that
		// swaps a Button or CheckBox for another widget fails here, at bind time.
		target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_data_download,
				"field 'btnDownload'", Button.class);
		target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_uk_valnevo_send,
				"field 'btnSend'", Button.class);
		target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_od_valnevo_delete,
				"field 'btnDelete'", Button.class);
		// The two container fields are looked up without a type check, so any view class under
		// these ids satisfies them.
		target.rlDataSettings = Utils.findRequiredView(source, R.id.rl_download_settings,
				"field 'rlDataSettings'");
		target.rlCheckboxes = Utils.findRequiredView(source, R.id.rl_checkboxes,
				"field 'rlCheckboxes'");
		target.chbLocality = Utils.findRequiredViewAsType(source, R.id.chb_data_server_locality,
				"field 'chbLocality'", CheckBox.class);
		target.chbUpdate = Utils.findRequiredViewAsType(source, R.id.chb_data_update,
				"field 'chbUpdate'", CheckBox.class);
		target.chbCennik = Utils.findRequiredViewAsType(source, R.id.chb_data_cennik,
				"field 'chbCennik'", CheckBox.class);
		target.chbAdresar = Utils.findRequiredViewAsType(source, R.id.chb_data_adresar,
				"field 'chbAdresar'", CheckBox.class);
		target.chbSaldo = Utils.findRequiredViewAsType(source, R.id.chb_data_saldo,
				"field 'chbSaldo'", CheckBox.class);
		target.chbCRM = Utils.findRequiredViewAsType(source, R.id.chb_data_crm,
				"field 'chbCRM'", CheckBox.class);
	}

	@Override
	public void unbind()
	//------------------------------------------------------------------------------------------------------------------
	{
		DataDownloadFragment target = this.target;
		// Guards against a second unbind. The target reference is cleared before the fields, so
		// the binding holds no fragment afterwards.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Clears the same eleven fields the constructor set, so a field added to one list must be
		// added to the other.
		target.btnDownload = null;
		target.btnSend = null;
		target.btnDelete = null;
		target.rlDataSettings = null;
		target.rlCheckboxes = null;
		target.chbLocality = null;
		target.chbUpdate = null;
		target.chbCennik = null;
		target.chbAdresar = null;
		target.chbSaldo = null;
		target.chbCRM = null;
	}
}
