/*
 * Shows a screen of document-type buttons and opens the next step for the one tapped. onCreateView
 * inflates the layout, binds the buttons with ButterKnife, wires them through setupTypeButtons
 * according to the AcsSettings flags, and then calls onPageShown. One shared click listener maps
 * each button id to a single-letter type code and replaces the frame container with a
 * DokladHeaderFragment for that code. The exception is btnTabak, which starts InputFormActivity
 * directly.
 */
package sk.belvifen.valnevo.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import documents.DocumentType;

import app.prefs.AcsSettings;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.mvc.controler.activity.InputFormActivity;

public class DokladTypeFragment
		extends BaseFragment2
//----------------------------------------------------------------------------------------------------------------------
{

	@BindView(R.id.btn_prijemka)
	Button btnPrijemka;

	@BindView(R.id.btn_predaj)
	Button btnPredaj;

	@BindView(R.id.btn_vydajka)
	Button btnVydajka;

	@BindView(R.id.btn_inventura)
	Button btnInventura;

	@BindView(R.id.btn_objednavka)
	Button btnObjednavka;

	@BindView(R.id.btn_tabak)
	Button btnTabak;

	/**
	 * Set in onCreateView; setupViews unbinds it and clears it when it is present.
	 */
	private Unbinder unbinder;

	public static Fragment newInstance()
	//------------------------------------------------------------------------------------------------------------------
	{
		return new DokladTypeFragment();
	}

	private void setupTypeButtons()
	//------------------------------------------------------------------------------------------------------------------
	{
		// One listener is shared by every wired button, so it tells them apart by view id.
		View.OnClickListener listener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			//--------------------------------------------------------------------------------------------------------------
			{
				String dokladType;

				switch (v.getId()) {
					case R.id.btn_inventura:
						dokladType = "I";
						break;
					case R.id.btn_objednavka:
						dokladType = "O";
						break;
					case R.id.btn_tabak:
						// Starts InputFormActivity with both numeric arguments set to 0 and
						// returns, so no header fragment transaction happens for this button.
						InputFormActivity.start(requireActivity(), DocumentType.DokladTabak, 0L, 0L);
						return;
					case R.id.btn_predaj:
						dokladType = "E";
						break;
					case R.id.btn_prijemka:
						dokladType = "P";
						break;
					case R.id.btn_vydajka:
						dokladType = "V";
						break;
					// An id not listed above yields a single space as the type code and still
					// opens the header fragment.
					default:
						dokladType = " ";
				}

				FragmentManager fm = requireActivity().getSupportFragmentManager();
				// replace removes whatever fragment is in frame_container, including this one. The
				// tag lets the header fragment be found through the fragment manager later.
				fm.beginTransaction()
						.replace(R.id.frame_container, DokladHeaderFragment.newInstanceByType(dokladType),
								"UI:DokladHeaderFragment")
						.commit();
			}
		};

		AcsSettings acs = MKValnevoApplication.getComponent().getAcsSettings();

		// Each of these four buttons gets the listener and is enabled only when its flag is set.
		// With the flag off, the button keeps the state the layout gives it and gets no listener
		// from this code.
		if (acs.isReceiptMovementEnabled()) {
			btnPrijemka.setOnClickListener(listener);
			btnPrijemka.setEnabled(true);
		}
		if (acs.isIssueMovementEnabled()) {
			btnVydajka.setOnClickListener(listener);
			btnVydajka.setEnabled(true);
		}
		if (acs.isInventoryMovementEnabled()) {
			btnInventura.setOnClickListener(listener);
			btnInventura.setEnabled(true);
		}
		if (acs.isOrdersEnabled()) {
			btnObjednavka.setOnClickListener(listener);
			btnObjednavka.setEnabled(true);
		}

		// These two buttons are hidden rather than disabled when their flag is off.
		if (acs.isTobaccoEnabled()) {
			btnTabak.setOnClickListener(listener);
			btnTabak.setVisibility(View.VISIBLE);
		} else
			btnTabak.setVisibility(View.GONE);

		if (acs.isIssueDaldenorReady()) {
			btnPredaj.setOnClickListener(listener);
			btnPredaj.setVisibility(View.VISIBLE);
		} else
			btnPredaj.setVisibility(View.GONE);
	}

	@Override
	protected void setupViews()
	//------------------------------------------------------------------------------------------------------------------
	{
		// Releases the ButterKnife binding if one is held, which nulls the bound button fields.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
	//------------------------------------------------------------------------------------------------------------------
	{
		View view = inflater.inflate(R.layout.fragment_doklad_types, container, false);

		unbinder = ButterKnife.bind(this, view);

		// Buttons are wired only after binding has filled the fields, and before onPageShown runs.
		setupTypeButtons();
		onPageShown();

		return view;
	}
}
