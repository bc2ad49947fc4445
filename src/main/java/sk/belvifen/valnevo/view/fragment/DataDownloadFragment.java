/*
 * Drives the data screen's manual sync: download from the server, read data from files, send
 * finished documents and confirm a delete of documents. A download runs as a chain of callbacks.
 * It fetches access settings, then optionally users, then uploads local records, then counts rows
 * per selected table, asks for confirmation, and finally downloads with progress updates.
 * Check-box state lives in selectedTypes, and the upload step fills localChangeCount and
 * pendingRecordCount for later dialogs. Every async callback first checks that the fragment is
 * still attached, and finishOperation closes each branch by dismissing progress and rechecking
 * login.
 */
package sk.belvifen.valnevo.view.fragment;

import app.activity.BaseActivity;
import app.sync4.MultiDatabaseManager;
import app.sync4.TableSyncManager;
import app.sync.SyncViewModel;
import app.valnevo.notify.ErrorHandler;
import app.forms.RecordSaver;
import app.prefs.AcsSettings;
import app.component.ComponentProvider;
import order.LocalRecord;
import app.model6.OperationResult;
import app.contact.repo.DocumentStore;
import app.contact.repo.LocalRecordStore;
import app.contact.repo.UserStore;
import service.BaseServiceException;
import service.DataType;
import app.contact2.Counter;
import app.task.CoreAsyncTask;
import app.task.DocumentSendTask;
import app.ui.SnackbarHelper;
import app.util.AndroidUtils;
import app.util.FormatUtils;
import app.util.LogUtils;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.dao.query.WhereCondition;

import sk.belvifen.valnevo.MKValnevoApplication;
import sk.belvifen.valnevo.R;
import sk.belvifen.valnevo.dao.DokladDao;
import sk.belvifen.valnevo.view.activity.LoginActivity;
import sk.belvifen.valnevo.view.dialog.LoadingDialog;

public class DataDownloadFragment extends BaseFragment2 {

	@BindView(R.id.btn_data_download)
	Button btnDownload;

	@BindView(R.id.btn_od_valnevo_delete)
	Button btnDelete;

	@BindView(R.id.btn_uk_valnevo_send)
	Button btnSend;

	@BindView(R.id.chb_data_update)
	CheckBox chbUpdate;

	@BindView(R.id.chb_data_cennik)
	CheckBox chbCennik;

	@BindView(R.id.chb_data_adresar)
	CheckBox chbAdresar;

	@BindView(R.id.chb_data_saldo)
	CheckBox chbSaldo;

	@BindView(R.id.chb_data_crm)
	CheckBox chbCRM;
	
	@BindView(R.id.chb_data_server_locality)
	CheckBox chbLocality;

	@BindView(R.id.rl_checkboxes)
	View rlCheckboxes;
	
	@BindView(R.id.rl_download_settings)
	View rlDataSettings;

	private Unbinder unbinder;

	private SyncViewModel viewModel;

	private TableSyncManager syncManager;

	/**
	 * One flag per table group, indexed 0 price list, 1 address book, 2 balances, 3 CRM, as set by
	 * the check-box listener; all false means no selection, and countDataToDownload then treats
	 * every table as selected.
	 */
	private boolean[] selectedTypes = new boolean [ DataType.VALUES.length ];

	/** počet neodoslaných lokálnych zmien */
	private int localChangeCount;

	/**
	 * Number of local records read for the last upload; pendingChangesText shows it next to
	 * localChangeCount.
	 */
	private int pendingRecordCount;

	/**
	 * With no stored users the session is simply logged out. With users present, a missing login
	 * or failed credential check logs out, opens the relogin screen and finishes the current
	 * activity, so callers must not touch getActivity afterwards.
	 */
	private void checkLoginState() {
		if ( UserStore.countAll( ) == 0 ) {
			MKValnevoApplication.getSessionManager().logout( );
		} else if ( UserStore.countAll( ) > 0 &&
			(
				! MKValnevoApplication.getSessionManager().isLoggedIn( ) ||
					! UserStore.checkCredentials( MKValnevoApplication.getSessionManager().getUserId( ), MKValnevoApplication.getSessionManager().getPassword( ) )
			)
			) {
			MKValnevoApplication.getSessionManager().logout( );
			LoginActivity.startRelogin( getActivity( ) );
			getActivity( ).finish( );
		}
	}

	/**
	 * Each box is null-checked because this can run after the views were unbound; unchecking fires
	 * the check-box listener, which clears the matching selectedTypes entries.
	 */
	private void resetCheckboxes( ) {
		if ( chbCennik != null )
			chbCennik.setChecked( false );
		if ( chbAdresar != null )
			chbAdresar.setChecked( false );
		if ( chbSaldo != null )
			chbSaldo.setChecked( false );
		if ( chbCRM != null ) {
			chbCRM.setChecked( false );
		}
	}

	/**
	 * The positive action only counts documents with countSinceDate(null) and reports that count
	 * in a snackbar.
	 */
	private void showDeleteConfirmation( ) {
		new AlertDialog.Builder( getActivity( ) )
			.setMessage( getString( R.string.pref_resets_valnevo_delete_dialog_message, MKValnevoApplication.getComponent( ).getActiveDbLabel( ) ) )
			.setTitle( R.string.pref_resets_valnevo_delete_dialog_title )
			.setNegativeButton( android.R.string.cancel, null )
			.setPositiveButton( R.string.pref_resets_deletion_warning_action, new DialogInterface.OnClickListener( ) {
				@Override
				public void onClick( DialogInterface dialog, int which ) {
					long count = DocumentStore.countSinceDate( null );
					new SnackbarHelper.SnackbarBuilder( getActivity( ) )
						.setMessage( getString( R.string.pref_resets_valnevo_delete_snack, count ) )
						.setBackgroundType( 3 ).show( );
				}
			} ).show( );
	}

	public static DataDownloadFragment newInstance( ) {
		DataDownloadFragment fragment = new DataDownloadFragment( );
		return fragment;
	}

	/**
	 * Binding must come before setupCheckboxes and setupButtons, which use the bound views.
	 * onPageShown then syncs the boxes with the stored preferences.
	 */
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		View parent = inflater.inflate( R.layout.fragment_data_download, container, false );
		unbinder = ButterKnife.bind( this, parent );
		setupCheckboxes( );
		setupButtons( );

		syncManager = new TableSyncManager( getActivity( ) );
		String activeName = MKValnevoApplication.getComponent( ).getActiveName( );
		ViewModelProvider.Factory factory = ComponentProvider.createViewModelFactory( requireContext( ), activeName );
		// The "data" key keeps this instance separate from the default-keyed one built in
		// loadDiagnosticData.
		viewModel = new ViewModelProvider( this, factory ).get( "data", SyncViewModel.class );

		onPageShown( );

		return parent;
	}

	/**
	 * Cancels any running sync so its callbacks stop once the view is gone.
	 */
	@Override
	public void onDestroyView( ) {
		syncManager.cancel( );
		super.onDestroyView( );
	}

	/**
	 * File mode reads local files only. Server mode first sends diagnostics, if enabled, and then
	 * starts the chain at downloadAccessParams.
	 */
	protected void startDataDownload( ) {
		SnackbarHelper.dismiss( );
		if ( MKValnevoApplication.getComponent( ).getPreferences( ).isFileMode( ) ) {
			showLoading( getString( R.string.data_dialog_message_reading_data ), null );
			readDataFiles( );
		} else {
			showLoading( getString( R.string.data_dialog_message_count_server ), null );
			loadDiagnosticData( );
			downloadAccessParams( );
		}
	}

	/**
	 * Code 1 resumes readDataFiles and code 2 resumes sendDocuments once access is granted. A
	 * denial, an empty result or any other code falls through to the error snackbar.
	 */
	@Override
	public void onRequestPermissionsResult( int requestCode, String[] permissions, int[] grantResults ) {
		switch ( requestCode ) {
			case 1:
				if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
					readDataFiles( );
					return;
				}
			break;
			case 2:
				if ( grantResults.length > 0 && grantResults[ 0 ] == PackageManager.PERMISSION_GRANTED ) {
					sendDocuments( );
					return;
				}
			break;
		}

		new SnackbarHelper.SnackbarBuilder( getActivity( ) )
			.setMessage( "U\u017eivate\u013e nepovolil pr\u00edstup k \u00falo\u017eisku." )
			.setBackgroundType( 1 )
			.show( );
	}

	/**
	 * Refreshes the controls from preferences each time the page is shown; file mode hides both
	 * check-box panels because file reads ignore table selection.
	 */
	@Override
	public void onPageShown( ) {
		chbLocality.setChecked( MKValnevoApplication.getComponent( ).getPreferences( ).isServerLocality( ) );
		chbLocality.setVisibility( MKValnevoApplication.getComponent( ).getPreferences( ).hasServerAddresses( ) ? View.VISIBLE : View.GONE );
		chbUpdate.setChecked( MKValnevoApplication.getComponent( ).getPreferences( ).hasDataInDb( ) );
		if ( MKValnevoApplication.getComponent( ).getPreferences( ).isFileMode( ) ) {
			rlCheckboxes.setVisibility( View.GONE );
			rlDataSettings.setVisibility( View.GONE );
		} else {
			rlCheckboxes.setVisibility( View.VISIBLE );
			rlDataSettings.setVisibility( View.VISIBLE );
		}
	}

	@Override
	protected void setupViews( ) {
		if ( unbinder != null ) {
			unbinder.unbind( );
			unbinder = null;
		}
		selectedTypes = null;
	}

	/**
	 * First step of a server download. Success reloads the activity state, then either fetches
	 * users or, when user management is off, deletes all stored users before uploading records.
	 * Failure offers a retry that restarts this same step.
	 */
	private void downloadAccessParams( ) {
		syncManager.fetchSettings( new TableSyncManager.ResultListener( ) {
			@Override
			public void onSuccess( int attempt ) {
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				( ( BaseActivity ) requireActivity( ) ).resetAndReload( );

				if ( MKValnevoApplication.getComponent( ).getAcsSettings( ).isUsersEnabled( ) ) {
					downloadUsers( );
				} else {
					UserStore.deleteAll( );
					uploadRecords( );
				}
			}

			@Override
			public void onError( BaseServiceException error ) {
				LogUtils.logWarning( "UI:DataDownloadFragment", "New access params download failed." );
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}

				finishOperation( );

				new ErrorHandler( getActivity( ) )
					.showErrorDialog(
						getActivity( ),
						error,
						"Chyba pri z\u00edskavan\u00ed pr\u00e1v.",
						new Runnable( ) {
							@Override
							public void run( ) {
								// retry
								downloadAccessParams( );
							}
						} );
			}
		} );
	}

	/**
	 * Stiahne zoznam užívateľov a potom odošle lokálne záznamy.
	 */
	private void downloadUsers( ) {
		syncManager.fetchCounters( new TableSyncManager.ResultListener( ) {
			@Override
			public void onSuccess( int attempt ) {
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				uploadRecords( );
			}

			@Override
			public void onError( BaseServiceException error ) {
				LogUtils.logWarning( "UI:DataDownloadFragment", "Users download failed." );
				if ( getActivity( ) == null || ! isAdded( ) )
					return;
				finishOperation( );
				new SnackbarHelper.SnackbarBuilder( getActivity( ) )
					.setMessage( "Chyba pri s\u0165ahovan\u00ed u\u017e\u00edvate\u013eov." )
					.setInfoText( error.getMessage( ) )
					.setBackgroundType( 1 )
					.show( );
			}
		} );
	}

	/**
	 * Zistí počty záznamov na stiahnutie pre vybrané tabuľky a zobrazí potvrdenie.
	 * Ak nie je vybraté nič, berú sa všetky tabuľky.
	 *
	 * @param updateOnly iba aktualizácia
	 */
	private void countDataToDownload( final boolean updateOnly ) {
		boolean[] types = selectedTypes;
		if ( FormatUtils.allFalse( types ) ) {
			// The copy keeps the all-true fill out of selectedTypes, so the check boxes still read
			// as unselected.
			types = Arrays.copyOf( selectedTypes, selectedTypes.length );
			Arrays.fill( types, true );
		}

		final AcsSettings dynamic = MKValnevoApplication.getComponent( ).getAcsSettings( );
		final List< Counter > counters = new ArrayList<>( );
		if ( types[ 0 ] ) {
			Counter counter = new Counter( "scennik", R.string.label_cennik );
			counter.setDone( dynamic.isCatalogEnabled( ) );
			counters.add( counter );
		}
		if ( types[ 1 ] ) {
			Counter counter = new Counter( "adresar", R.string.label_adresar );
			counter.setDone( dynamic.isAddressBookEnabled( ) );
			counters.add( counter );
			if ( ! updateOnly ) {
				counter = new Counter( "slinky", R.string.label_linky );
				counter.setDone( dynamic.isAddressBookEnabled( ) );
				counters.add( counter );
			}
		}
		if ( types[ 2 ] ) {
			Counter counter = new Counter( "usdoklady", R.string.label_saldo );
			counter.setDone( dynamic.isInvoicesEnabled( ) );
			counters.add( counter );
		}
		if ( types[ 3 ] ) {
			// CRM data are not counted
		}

		if ( counters.isEmpty( ) ) {
			dismissLoadingDialog( );
			showAccessNotAvailable( );
		} else {
			syncManager.syncTables( updateOnly, counters, new TableSyncManager.SyncCallback( ) {
				@Override
				public void onLoaded( List< Counter > counters ) {
					if ( getActivity( ) == null || ! isAdded( ) ) {
						return;
					}
					showConfirmation( updateOnly, counters );
				}

				@Override
				public void onError( BaseServiceException error ) {
					if ( getActivity( ) == null || ! isAdded( ) ) {
						return;
					}

					finishOperation( );

					new SnackbarHelper.SnackbarBuilder( getActivity( ) )
						.setMessage( "Chyba pri zis\u0165ovan\u00ed po\u010dtu." )
						.setInfoText( error.getMessage( ) + pendingChangesText( true ) )
						.setBackgroundType( 1 )
						.show( );
				}
			} );
		}
	}

	/**
	 * Closes the progress dialog shown by showLoading.
	 */
	private void dismissLoadingDialog( ) {
		hideProgress( );
	}

	/**
	 * Shared end of every flow. checkLoginState may finish the activity, and
	 * executePendingTransactions applies fragment changes queued by onStartHook right away.
	 */
	private void finishOperation( ) {
		checkLoginState( );
		dismissLoadingDialog( );
		( ( BaseActivity ) getActivity( ) ).onStartHook( );
		getActivity( ).getSupportFragmentManager( ).executePendingTransactions( );
	}

	/**
	 * @param updateOnly
	 * @param counters
	 */
	private void showConfirmation(
		final boolean updateOnly,
		final List< Counter > counters ) {
		StringBuilder message = new StringBuilder( );
		message.append( getString( R.string.data_dialog_message_confirmation ) );

		int sum = 0;
		for ( Counter counter : counters ) {
			String row;
			if ( counter.isDone( ) ) {
				sum += counter.getCount( );
				row = getString(R.string.data_dialog_message_confirmation_row, getString( counter.getLimit( ) ), counter.getCount( ) );
			} else {
				row = getString(R.string.data_dialog_message_confirmation_row_denied, getString( counter.getLimit( ) ) );
			}
			message.append( row );
		}

		final AlertDialog.Builder dialog = new AlertDialog.Builder( getActivity( ) );

		final int confirmedCount = sum;
		DialogInterface.OnClickListener confirmationListener = new DialogInterface.OnClickListener( ) {
			@Override
			public void onClick( DialogInterface dialog, int which ) {
				// -2 and -1 are the Android dialog negative and positive button ids: negative ends
				// the operation, positive starts the download.
				switch ( which ) {
					case -2:
						finishOperation( );
						break;
					case -1:
						downloadData( updateOnly, confirmedCount, counters );
						break;
				}
			}
		};

		String text;
		int title;
		// When nothing is to be downloaded, only an OK button is offered, wired to the negative
		// action so the operation still finishes.
		if ( sum == 0 ) {
			text = getString( R.string.data_dialog_message_update_not_needed );
			title = R.string.data_dialog_title_update_not_needed;
			dialog.setNegativeButton( android.R.string.ok, confirmationListener );
		} else {
			title = R.string.data_dialog_title_confirmation;
			text = message.toString( );
			dialog
				.setNegativeButton( android.R.string.cancel, confirmationListener )
				.setPositiveButton( getString( R.string.data_dialog_btn_confirmation ), confirmationListener );
		}
		dialog.setMessage( text + pendingChangesText( true ) ).setTitle( title ).show( );

		dismissLoadingDialog( );
	}

	/**
	 * Returns an empty string while no local changes were reported. Otherwise it gives the
	 * reported change count against the uploaded record count, preceded by a blank line when the
	 * argument is true.
	 */
	private String pendingChangesText( boolean isSendDialog ) {
		if ( localChangeCount == 0 )
			return "";
		return ( isSendDialog ? "\n\n" : "" ) + "Neodoslan\u00e9 lok\u00e1lne zmeny: " + localChangeCount + " z " + pendingRecordCount;
	}

	private void showAccessNotAvailable( ) {
		new AlertDialog.Builder( getActivity( ) )
			.setMessage( getString( R.string.data_dialog_message_access_not_available ) + pendingChangesText( true ) )
			.setTitle( R.string.data_dialog_title_access_not_available )
			.setPositiveButton( android.R.string.ok, null )
			.show( );
	}

	/**
	 * Cancelling the progress dialog cancels the sync manager, so whichever step is running stops.
	 */
	private void showLoading( String title, String message ) {
		showDialog( title, message, new LoadingDialog.CancelListener( ) {
			@Override
			public void onCancel( ) {
				syncManager.cancel( );
			}
		} );
	}

	/**
	 * Does nothing unless diagnostics are enabled in preferences; the result only triggers a
	 * success or failure snackbar and does not block the download chain.
	 */
	private void loadDiagnosticData( ) {
		MultiDatabaseManager component = MKValnevoApplication.getComponent( );
		if ( ! component.getPreferences( ).isDiagnosticData( ) ) {
			return;
		}
		String activeName = component.getActiveName( );

		ViewModelProvider.Factory factory = ComponentProvider.createViewModelFactory( requireContext( ), activeName );
		SyncViewModel viewModel = new ViewModelProvider( this, factory ).get( SyncViewModel.class );

		viewModel.getResults( ).observe( getViewLifecycleOwner( ), result -> showDiagnosticResult( result ) );
		viewModel.loadReport( );
	}

	/**
	 * Null results are skipped; the LiveData may deliver one before the report is loaded.
	 */
	private void showDiagnosticResult( OperationResult result ) {
		if ( result == null ) {
			return;
		}

		if ( result.isFailure( ) ) {
			new SnackbarHelper.SnackbarBuilder( this.getActivity( ) )
				.setMessage( "Diagnostick\u00e9 d\u00e1ta neodoslan\u00e9." )
				.setBackgroundType( 1 )
				.show( );
		} else {
			new SnackbarHelper.SnackbarBuilder( this.getActivity( ) )
				.setMessage( "Diagnostick\u00e9 d\u00e1ta odoslan\u00e9." )
				.setBackgroundType( 0 )
				.show( );
		}
	}


	/**
	 * Both progress lines start at 0 of the confirmed total. The listener keeps its own running
	 * total across tables, and the view model is reloaded before the closing report is shown.
	 */
	private void downloadData( final boolean updateOnly, final int countToDownload, final List< Counter > counters ) {
		showLoading( getString( R.string.data_dialog_title_download ), getString(R.string.data_dialog_message_download_total, 0, countToDownload ) );
		showMessage( true, getString(
			R.string.data_dialog_message_download_batch,
			getString( R.string.data_dialog_title_download ),
			0,
			countToDownload
		), 0, countToDownload );
		showMessage( false, getString(R.string.data_dialog_message_download_total, 0, countToDownload ), 0, countToDownload );

		TableSyncManager.ProgressListener progressListener = new TableSyncManager.ProgressListener( ) {
			// Running sum of rows received, compared against countToDownload in the total line.
			private int total = 0;

			@Override
			public void onSuccess( int attempt ) {
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				viewModel.reload( );

				// finish runs when the results LiveData emits, not directly on success.
				viewModel.getResults( ).observe( getViewLifecycleOwner( ), result -> finish( result ) );
				viewModel.loadReport( );
			}

			private void finish( OperationResult result ) {
				finishOperation( );
				resetCheckboxes( );

				// nastavenie flagu, aby sa data analyzovali (index)
				MKValnevoApplication.getComponent( ).getPreferences( ).setDataInDb( true );

				new SnackbarHelper.SnackbarBuilder( getActivity( ) )
					.setMessage( "S\u0165ahovanie prebehlo \u00faspe\u0161ne" )
					.setBackgroundType( 3 )
					.show( );
			}

			@Override
			public void onProgress( int label, int count, int batch, int total ) {
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				showMessage(
					true,
					getString(R.string.data_dialog_message_download_batch,
						getString( label ),
						batch,
						total ),
					batch,
					total );
				this.total += count;
				String text = getString(R.string.data_dialog_message_download_total, this.total, countToDownload );
				if ( this.total == 0 ) {
					showMessage( false, text, this.total, countToDownload );
				} else {
					updateProgress( false, text, count );
				}
			}

			@Override
			public void onError( BaseServiceException error ) {
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				finishOperation( );

				new SnackbarHelper.SnackbarBuilder( getActivity( ) )
					.setMessage( "Chyba pri z\u00edskavan\u00ed d\u00e1t." )
					.setInfoText( error.getMessage( ) )
					.setBackgroundType( 1 )
					.show( );
			}
		};

		syncManager.downloadTables( updateOnly, counters, progressListener );
	}

	/**
	 * Odošle lokálne záznamy a potom zistí počty záznamov na stiahnutie.
	 */
	private void uploadRecords( ) {
		if ( MKValnevoApplication.getComponent( ).isOlderThan( "003.220.001" ) ) {
			countDataToDownload( chbUpdate.isChecked( ) );
			return;
		}

		final List< LocalRecord > records = LocalRecordStore.findAll( );
		// Recorded before the upload so pendingChangesText can show it even when later steps fail.
		pendingRecordCount = records.size( );
		syncManager.saveAndUpload( records, true, null, new TableSyncManager.ResultListener( ) {
			@Override
			public void onSuccess( int count ) {
				localChangeCount = count;

				// This cleanup runs before the attachment check, so it happens even if the
				// fragment is already gone.
				for ( LocalRecord record : records ) {
					if ( record.getSourceId( ) != null && record.getSourceId( ) != 0 )
						continue;

					if ( record.getParentId( ) == 0 )
						continue;

					RecordSaver.RecordSaverFactory.create( record.getTableType( ), record.getParentId( ) ).delete( record );
				}

				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				// The update box decides between updateOnly counting and a full count.
				countDataToDownload( chbUpdate.isChecked( ) );
			}

			@Override
			public void onError( BaseServiceException error ) {
				LogUtils.logWarning( "UI:DataDownloadFragment", "Records upload failed." );
				if ( getActivity( ) == null || ! isAdded( ) )
					return;
				finishOperation( );
				new SnackbarHelper.SnackbarBuilder( getActivity( ) )
					.setMessage( "Chyba pri odosielan\u00ed lok\u00e1lnych z\u00e1znamov." )
					.setInfoText( error.getMessage( ) )
					.setBackgroundType( 1 )
					.show( );
			}
		} );
	}

	/**
	 * Requests storage permission with code 1 first. If the request is raised, the flow stops and
	 * onRequestPermissionsResult calls back in.
	 */
	private void readDataFiles( ) {
		if ( requestStoragePermission( 1 ) ) {
			dismissLoadingDialog( );
			return;
		}

		syncManager.uploadPending( new TableSyncManager.ResultListener( ) {
			@Override
			public void onSuccess( int attempt ) {
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				finishOperation( );
				MKValnevoApplication.getComponent( ).getPreferences( ).setDataInDb( true );
				new SnackbarHelper.SnackbarBuilder( getActivity( ) )
					.setMessage( "Na\u010d\u00edtanie prebehlo \u00faspe\u0161ne" )
					.setBackgroundType( 3 )
					.show( );
			}

			@Override
			public void onError( BaseServiceException error ) {
				LogUtils.logWarning( "UI:DataDownloadFragment", "Data files reading failed." );
				if ( getActivity( ) == null || ! isAdded( ) ) {
					return;
				}
				finishOperation( );
				// Error code -10011 gets the data-not-found dialog; any other code gets a snackbar
				// with the error message.
				if ( error.getCode( ) != -10011 ) {
					new SnackbarHelper.SnackbarBuilder( getActivity( ) )
						.setMessage( "Chyba pri \u010d\u00edtan\u00ed zo s\u00faborov." )
						.setInfoText( error.getMessage( ) )
						.setBackgroundType( 1 )
						.show( );
				} else {
					new AlertDialog.Builder( getActivity( ) )
						.setMessage( R.string.data_dialog_message_data_not_found )
						.setTitle( R.string.data_dialog_title_data_not_found )
						.setPositiveButton( android.R.string.ok, null )
						.show( );
				}
			}
		} );
	}

	/**
	 * Sends only documents whose Stav matches the given value. An empty set ends early with an
	 * info snackbar. Storage permission (code 2) is requested only in file mode, and a granted
	 * request re-enters here.
	 */
	private void sendDocuments( ) {
		showLoading( getString(R.string.data_dialog_message_count_valnevo), null );

		List< WhereCondition > filters = new ArrayList<>( );
		filters.add( DokladDao.Properties.Stav.eq( "Uk." ) );

		final List documents = DocumentStore.findAll( filters );
		if ( documents.size( ) == 0 ) {
			dismissLoadingDialog( );
			new SnackbarHelper.SnackbarBuilder( getActivity( ) )
				.setMessage( "\u017diaden ukon\u010den\u00fd doklad neexistuje." )
				.setBackgroundType( 0 )
				.show( );
			return;
		}
		if ( MKValnevoApplication.getComponent( ).getPreferences( ).isFileMode( ) ) {
			if ( requestStoragePermission( 2 ) ) {
				dismissLoadingDialog( );
				return;
			}
		}

		DocumentSendTask task = new DocumentSendTask(
			getActivity( ),
			MKValnevoApplication.getComponent( ).getPreferences( ).createConnectionConfig( ),
			AndroidUtils.getAndroidId( getActivity( ) ),
			documents,
			true );

		new CoreAsyncTask( task ) {
			@Override
			protected void onSuccess( Object result ) {
				dismissLoadingDialog( );
				new SnackbarHelper.SnackbarBuilder( getActivity( ) )
					.setMessage( "Valnevo odoslan\u00e9 (" + ( ( Integer ) result ).intValue( ) + " z " + documents.size( ) + " )" )
					.setBackgroundType( 3 )
					.show( );
			}

			@Override
			protected void onError( BaseServiceException error ) {
				// Unlike the other callbacks, only the activity is checked here, not isAdded.
				if ( getActivity( ) == null )
					return;
				dismissLoadingDialog( );
				// The retry restarts the whole method, so the documents are queried again.
				new ErrorHandler( getActivity( ) ).showErrorDialog( getActivity( ), error, "Chyba pri odosielan\u00ed dokladu.", new Runnable( ) {
					@Override
					public void run( ) {
						sendDocuments( );
					}
				} );
			}
		}.execute( new Void[ 0 ] );
	}

	/**
	 * The label combines update versus download, chosen by the update box, with selected versus
	 * all, chosen by whether any table flag is set.
	 */
	private void updateDownloadButton( ) {
		final String text = getString(R.string.data_label_btn_download_label,
			getString( chbUpdate.isChecked( ) ?
				R.string.data_label_btn_update :
				R.string.data_label_btn_download ),
			getString( FormatUtils.anyTrue( selectedTypes ) ?
				R.string.data_label_btn_selected :
				R.string.data_label_btn_all ) );
		btnDownload.setText( text );
	}

	/**
	 * One listener serves all three buttons and dispatches on the view id; the initial label is
	 * set once here.
	 */
	private void setupButtons( ) {
		View.OnClickListener btnListener = new View.OnClickListener( ) {
			@Override
			public void onClick( View v ) {
				switch ( v.getId( ) ) {
					case R.id.btn_data_download:
						startDataDownload( );
						break;
					case R.id.btn_od_valnevo_delete:
						showDeleteConfirmation( );
						break;
					case R.id.btn_uk_valnevo_send:
						sendDocuments( );
						break;
				}
			}
		};
		btnDownload.setOnClickListener( btnListener );
		btnDelete.setOnClickListener( btnListener );
		btnSend.setOnClickListener( btnListener );

		updateDownloadButton( );
	}

	private void setupCheckboxes( ) {
		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener( ) {
			@Override
			public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
				// The update box shares this listener but matches no case, so it only refreshes
				// the button label.
				switch ( buttonView.getId( ) ) {
					case R.id.chb_data_cennik:
						selectedTypes[ 0 ] = isChecked;
						break;
					case R.id.chb_data_adresar:
						selectedTypes[ 1 ] = isChecked;
						break;
					case R.id.chb_data_saldo:
						selectedTypes[ 2 ] = isChecked;
						break;
					case R.id.chb_data_crm:
						selectedTypes[ 3 ] = isChecked;
						break;
				}
				updateDownloadButton( );
			}
		};

		chbUpdate.setOnCheckedChangeListener( listener );
		chbCennik.setOnCheckedChangeListener( listener );
		chbAdresar.setOnCheckedChangeListener( listener );
		chbSaldo.setOnCheckedChangeListener( listener );
		chbCRM.setOnCheckedChangeListener( listener );
		
		// The locality box writes straight to preferences and does not affect selectedTypes or the
		// button label.
		chbLocality.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				MKValnevoApplication.getComponent( ).getPreferences( ).setServerLocality(isChecked);
			}
		});

	}
}
