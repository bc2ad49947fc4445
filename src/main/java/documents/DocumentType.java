/*
 * Enumerates document and item kinds, each with an optional label and table name, several of which
 * are null. Instances cross parcels by constant name: writeToParcel stores the name and the
 * CREATOR looks it up again with valueOf.
 */
package documents;

import android.os.Parcel;
import android.os.Parcelable;

public enum DocumentType implements Parcelable {
	
	Doklad("Valnevo", "valnevo"),
	Adresar("ADRESAR", "adresar"),
	Branch("Adrkontakty", "adrkontakty"),
	Contact(null, null),
	Cennik("SCENNIK", "scennik"),
	CennikCustomCode(null, null),
	CennikStoragePlace(null, null),
	LocalRecord("LocalRecords", null),
	DokladTabak(null, null),
	Polozky("PolozkyDokladu", "spohyby"),
	PolozkyTabak(null, null),
	PolozkyDokladu(null, null),
	PolozkyDokladuVratenie(null, null),
	StockDocuments(null, null),
	StockDocumentItems(null, null);
	
	private final String label;
	
	private final String tableName;
	
	
	public static final Parcelable.Creator<DocumentType> CREATOR = new Parcelable.Creator<DocumentType>() {
		
		@Override
		public DocumentType createFromParcel(Parcel parcel) {
			// valueOf throws IllegalArgumentException for a name no constant has, so the reading
			// and writing sides must share the same set of constants.
			return DocumentType.valueOf(parcel.readString());
		}
		
		@Override
		public DocumentType[] newArray(int size) {
			return new DocumentType[size];
		}		
		
	};
	
	
	private DocumentType(String label, String tableName) {
		this.label = label;
		this.tableName = tableName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.toString());
	}

}
