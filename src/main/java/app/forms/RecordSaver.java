/*
 * Contract for turning a form record into a LocalRecord and saving or deleting it, with a factory
 * that picks the implementation by DocumentType.
 */
package app.forms;

import app.contact.ContactException;
import app.invoice2.InvoiceRecord;
import documents.DocumentType;
import order.LocalRecord;

public interface RecordSaver<T extends InvoiceRecord> {
	void save(LocalRecord localRecord, boolean duplex);

	void delete(LocalRecord localRecord);

	LocalRecord buildRecord(long contactId, T contactRecord) throws ContactException;

	class RecordSaverFactory {

		/**
		 * Only the CennikCustomCode and Branch savers receive the id. Any type not listed throws
		 * IllegalArgumentException.
		 */
		public static RecordSaver create(DocumentType type, long id) {
			RecordSaver saver;
			switch (type) {
				case CennikCustomCode:
					saver = new RecordSaverRouter(id);
					break;
				case Adresar:
					saver = new AddressRecordSaver();
					break;
				case Branch:
					saver = new ContactRecordSaver(id);
					break;
				case CennikStoragePlace:
					saver = new StoragePlaceSaver();
					break;
				default:
					throw new IllegalArgumentException("Unsupported table name");
			}

			return saver;
		}
	}
}
