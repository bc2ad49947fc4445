/*
 * Typed accessors over one SharedPreferences file, turning stored strings and flags into ports,
 * timeouts, enums and resource ids, with defaults for missing values. Reads go through the
 * PreferenceStore getters, and setters use its put methods, which apply at once unless a
 * transaction was begun. Several getters build on others. The server locality flag selects both
 * the address and the port that createConnectionConfig packs into a ServerConfigImpl. The id field
 * decides between PLU and code mode.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.daldenor.BalanceMode;

import scanner.ScanSettings;

import service.ServerConfig;
import server.ServerConfigImpl;

import sk.belvifen.valnevo.R;

import logging.LogTarget;

public class AppPreferences extends PreferenceStore
{
	public AppPreferences(final Context context, final String id)
	{
		// For id "shop" the preferences file is named "shop_PC".
		super(context, id + "_PC");
	}

	public AppPreferences(final SharedPreferences prefs)
	{
		super(prefs);
	}

	/** Falls back to the default when the stored value is missing or not purely digits. */
	private int parseIntPref(final String key, int defaultValue)
	{
		final String value = getStringOr(key, null);
		// isDigitsOnly rejects signs and letters, so "-5" or "12a" fall back to the default, and
		// the isEmpty check keeps "" away from parseInt. A digit string beyond the int range still
		// makes parseInt throw NumberFormatException.
		if (value != null && !value.isEmpty() && TextUtils.isDigitsOnly(value)) {
			defaultValue = Integer.parseInt(value);
		}
		return defaultValue;
	}

	private String getLocalPort()
	{
		return getStringOr("pref_server_local_port", "50080");
	}

	private String getRemotePort()
	{
		return getStringOr("pref_server_remote_port", "50080");
	}

	private String getScannerType()
	{
		return getStringOr("pref_display_scanner_type", "GMS");
	}

	public String getDatabaseName()
	{
		return getString("pref_server_database_name");
	}

	public void setLastAppSection(int section)
	{
		putInt("LastAppSection", section);
	}

	public int getPriceLevel()
	{
		final String value = getString("pref_valnevo_hladina_ceny");

		// Unset or empty gives level 1, while other non-numeric text makes parseInt throw
		// NumberFormatException.
		return !(value == null || value.isEmpty()) ? Integer.parseInt(value) : 1;
	}

	public void setServerLocality(boolean value)
	{
		// Writes the flag read by isServerLocality, which switches both getActiveServerAddress and
		// getServerPort between the remote and local values.
		putBoolean("pref_server_locality", value);
	}

	public boolean isCompleteItemDefault()
	{
		return getBoolean("pref_obj_complete_item_default");
	}

	public void setDatabaseNameUi(String name)
	{
		putString("pref_server_database_name_ui", name);
	}

	public boolean isObjPriority()
	{
		return getBoolean("pref_valnevo_obj_priority");
	}

	public void setSkladovaCena(boolean value)
	{
		// Shares its key with isSkladovaCenaEnabled.
		putBoolean("prefs_valnevo_skladova_cena", value);
	}

	public String getGridKeyboardOperation()
	{
		return getString("pref_valnevo_grid_keyboard_default_operation");
	}

	public boolean isCennikCustomCodeSynchro()
	{
		return getBooleanOr("prefs_cennik_custom_code_synchro", true);
	}

	public boolean isVolnaCena()
	{
		return getBoolean("prefs_valnevo_volna_cena");
	}

	public String getDaldenorPaymentType()
	{
		return getStringOr("pref_valnevo_daldenor_sposob_uhrady", "HOT");
	}

	public int getGridKeyboardHeightPercentage()
	{
		return parseIntPref("pref_valnevo_grid_keyboard_height_percentage", 100);
	}

	public int getLastAppSection()
	{
		return getInt("LastAppSection");
	}

	public boolean isLoadCounts()
	{
		return getBoolean("pref_obj_load_counts");
	}

	public LogTarget getLogTarget()
	{
		// With diagnostic data switched on, logging goes to a file, otherwise to logcat.
		return isDiagnosticData() ? LogTarget.FILE : LogTarget.LOGCAT;
	}

	public ServerConfig createConnectionConfig()
	{
		// Address and port both follow the locality flag. An unset address arrives as "" and an
		// unset database name as null, while the timeouts fall back to 60 and 10.
		final String address = getActiveServerAddress();
		final int port = getServerPort();
		final String database = getDatabaseName();
		final int timeoutLong = getTerminalTimeoutLong();
		final int timeoutShort = getTerminalTimeoutShort();
		return new ServerConfigImpl(
				address,
				port,
				database,
				timeoutLong,
				timeoutShort);
	}

	public boolean isAutoMode()
	{
		return getBoolean("pref_obj_auto_mode");
	}

	public String getCurrency()
	{
		return getStringOr("pref_display_currency", "EUR");
	}

	public String getCurrencySymbol()
	{
		// Any currency other than "CZK" gets the euro sign, the same as "EUR".
		switch (getCurrency()) {
			case "EUR":
				return "€";
			case "CZK":
				return "Kč";
			default:
				return "€";
		}
	}

	public String getFilterType()
	{
		return getStringOr("pref_obj_filter_type", "Valnevo");
	}

	public boolean isScannerCounter()
	{
		return getBoolean("pref_obj_scanner_counter");
	}

	public String getPhonePrefix()
	{
		return getString("pref_adresar_phone_default_prefix");
	}

	/** Uses the remote port when the server locality flag is set, the local one otherwise. */
	public int getServerPort()
	{
		// Both ports default to "50080", and a stored non-numeric port makes Integer.valueOf throw
		// NumberFormatException.
		return Integer.valueOf(isServerLocality() ? getRemotePort() : getLocalPort());
	}

	public ScanSettings getScannerProvider()
	{
		// An unknown stored type maps to Google Play Services, the same as the "GMS" default.
		switch (getScannerType()) {
			case "A3S":
				return ScanSettings.A3SOFT;
			case "QRC":
				return ScanSettings.QR_CODE;
			case "GMS":
			default:
				return ScanSettings.GOOGLE_PLAY_SERVICES;
		}
	}

	public String getBalanceType()
	{
		return getStringOr("pref_daldenor_balance_type", "PLAIN");
	}

	public int getNavigationBarColor()
	{
		// Returns a color resource id, not a color value. An unset or unknown value gives the
		// app's own background color.
		switch (getStringOr("pref_display_navigation_bar_color", "")) {
			case "LIGHT":
				return android.R.color.white;
			case "DARK":
				return android.R.color.black;
			default:
				return R.color.color_background;
		}
	}

	public String getDatabaseNameUi()
	{
		return getString("pref_server_database_name_ui");
	}

	public boolean isSkladovaCenaEnabled()
	{
		return getBoolean("prefs_valnevo_skladova_cena");
	}

	public String getTerminalName()
	{
		return getString("pref_server_terminal_name");
	}

	public int getTerminalTimeoutLong()
	{
		return parseIntPref("pref_server_terminal_timeout_long", 60);
	}

	public int getTerminalTimeoutShort()
	{
		return parseIntPref("pref_server_terminal_timeout_short", 10);
	}

	public boolean isTypCenyPrijem()
	{
		return getBoolean("pref_valnevo_typ_ceny_prijem");
	}

	public String getTypCenyVydaj()
	{
		return getStringOr("pref_valnevo_typ_ceny_vydaj", "s_DPH");
	}

	public String getWeightMode()
	{
		return getStringOr("prefs_cennik_weight_mode", "-");
	}

	public boolean hasServerAddresses()
	{
		final String remote = getString("pref_server_remote_address");
		final String local = getString("pref_server_local_address");

		// True only when both addresses are non-empty, although any one lookup uses just one of
		// them.
		return remote != null && !remote.isEmpty() && local != null && !local.isEmpty();
	}

	public boolean hasDataInDb()
	{
		return getBoolean("hasDataInDB");
	}

	public boolean isAvailableAmount()
	{
		return getBoolean("pref_valnevo_available_amount");
	}

	@Override
	public void release()
	{
		// Delegates to the parent, which drops its preferences and editor and warns if a
		// transaction is still open.
		super.release();
	}

	public boolean isCameraEnabled()
	{
		return getBooleanOr("pref_display_scanner_enable_camera", true);
	}

	public boolean isKodMode()
	{
		// Because getIdField defaults to "id_plu", an unset preference means PLU mode is on and
		// code mode is off.
		return "id_kod".equals(getIdField());
	}

	public boolean isPluMode()
	{
		return "id_plu".equals(getIdField());
	}

	public boolean isContinuousSearch()
	{
		return getBoolean("pref_display_list_continuous_search");
	}

	public boolean isDiagnosticData()
	{
		return getBoolean("pref_server_diagnostic_data");
	}

	public boolean isFileMode()
	{
		// File mode is off on SDK levels above 28, whatever the stored flag says.
		return Build.VERSION.SDK_INT <= 28 && getBoolean("pref_server_file_mode");
	}

	public boolean isGridKeyboard()
	{
		return getBoolean("pref_valnevo_grid_keyboard");
	}

	public String getActiveServerAddress()
	{
		final boolean ext = isServerLocality();
		// Reads the same locality flag as getServerPort, so address and port come from the same
		// side.
		final String key = ext ? "pref_server_remote_address" : "pref_server_local_address";

		return getStringOr(key, "");
	}

	public boolean isBottomBarHiding()
	{
		return getBoolean("pref_display_general_bottom_bar_hiding");
	}

	public String getServerAddress(final boolean external)
	{
		return getString(external ? "pref_server_remote_address" : "pref_server_local_address");
	}

	public boolean isTopBarHiding()
	{
		return getBoolean("pref_display_general_top_bar_hiding");
	}

	public int getAutoDeleteDays()
	{
		final String days = getString("pref_valnevo_auto_delete");

		// Unset or empty gives 0, while other non-numeric text makes parseInt throw
		// NumberFormatException.
		return !(days == null || days.isEmpty()) ? Integer.parseInt(days) : 0;
	}

	public boolean isServerLocality()
	{
		return getBoolean("pref_server_locality");
	}

	public String getPriceField()
	{
		return getStringOr("pref_cennik_cena", "cena_s_dph1");
	}

	public boolean isSingleItemMode()
	{
		return getBooleanOr("pref_valnevo_single_item_mode", false);
	}

	public String getIdField()
	{
		return getStringOr("pref_cennik_id", "id_plu");
	}

	public boolean isUsingScanner()
	{
		return getBoolean("prefs_cennik_using_scanner");
	}

	public String getStockField()
	{
		return getStringOr("pref_cennik_stav", "stav_uctovny");
	}

	public boolean isWeightModeEnabled()
	{
		// The default "-" marks weight mode as off, and any other stored value turns it on.
		return !"-".equals(getWeightMode());
	}

	public int getContinuousSearchMinLength()
	{
		return parseIntPref("pref_display_list_continuous_search_min_length", 1);
	}

	public boolean isObjEmail()
	{
		return getBoolean("prefs_valnevo_obj_email");
	}

	public BalanceMode getBalanceMode()
	{
		// An unset type defaults to "PLAIN", and unknown types share its case, so both give
		// BALANCE.
		switch (getBalanceType()) {
			case "PLAIN":
			default:
				return BalanceMode.BALANCE;
			case "PACKAGES":
				return BalanceMode.BALANCE_WITH_PACKAGES;
			case "GOODS":
				return BalanceMode.BALANCE_WITH_GOODS;
		}
	}

	public void setDataInDb(boolean value)
	{
		// Same key as hasDataInDb, and the write is applied at once unless a transaction is open.
		putBoolean("hasDataInDB", value);
	}
}
