/*
 * Immutable stock movement document exposed as both Order and RemoteEntity. The movement type is
 * kept as a one-letter code and decoded through the nested converter on every getType call. Other
 * getters return stored fields under the interface's names, for example the document number as
 * note, the note as status, the reference as currency and the owner id as fill count.
 */
package app.data.model;

import java.util.Date;

import app.model6.RemoteEntity;
import trading.Order;
import trading.StockMovementType;

public class StockDocument implements Order, RemoteEntity {

  /**
   * 'P' stands for STOCK_IN and 'V' for STOCK_OUT in both directions; any other value, including
   * null in toCode, throws AssertionError, which does not depend on assertions being enabled.
   */
  public static class DocumentTypeConverter {

    public static char toCode(StockMovementType type) {
      if (type == StockMovementType.STOCK_IN) {
        return 'P';
      }
      if (type != StockMovementType.STOCK_OUT) {
        throw new AssertionError("Stock document type conversion fails for value: " + type);
      }
      return 'V';
    }

    public static StockMovementType fromCode(char type) {
      switch (type) {
        case 'P': return StockMovementType.STOCK_IN;
        case 'V': return StockMovementType.STOCK_OUT;
        default: throw new AssertionError("Stock document type conversion fails for value: " + type);
      }
    }

  }

  private final Long stockId;
  private final long quantity;
  private final String documentNumber;
  private final char type;
  private final Long linkedId;
  private final Long ownerId;
  private final Date date;
  private final String reference;
  private final String note;
  private final String comment;

  public StockDocument(Long stockId, long quantity, String documentNumber, char type,
                       Long linkedId, Long ownerId, Date date, String reference, String note, String comment) {
    this.stockId = stockId;
    this.quantity = quantity;
    this.documentNumber = documentNumber;
    this.type = type;
    this.linkedId = linkedId;
    this.ownerId = ownerId;
    this.date = date;
    this.reference = reference;
    this.note = note;
    this.comment = comment;
  }

  @Override
  public Long getLinkedId() {
    return linkedId;
  }

  @Override
  public String getSymbol() {
    return comment;
  }

  @Override
  public String getCurrency() {
    return reference;
  }

  /**
   * The constructor accepts any char, so a code other than 'P' or 'V' only fails here, when the
   * type is read.
   */
  @Override
  public StockMovementType getType() {
    return DocumentTypeConverter.fromCode(getType2());
  }

  @Override
  public Long getId() {
    return stockId;
  }

  /**
   * Returns the raw stored code without decoding, so it never throws.
   */
  public char getType2() {
    return type;
  }

  @Override
  public long getQuantity() {
    return quantity;
  }

  @Override
  public Date getTimestamp() {
    return date;
  }

  @Override
  public String getNote() {
    return documentNumber;
  }

  @Override
  public String getStatus() {
    return note;
  }

  @Override
  public Long getFillCount() {
    return ownerId;
  }

}
