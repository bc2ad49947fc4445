/*
 * Tells the server that handling of a set of orders starts or stops, by sending an XML payload
 * through the loader's insertRecord with an operation name. The private constructor can only be
 * reached through startSale and stopSale, and each fixes the operation name. execute builds the
 * XML from the stored ids and returns the Integer that insertRecord gives back. The payload is a
 * data root with a vydajka flag, the user id when someone is logged in, and one objednavka element
 * per id. When withItems is set, each objednavka also holds pohyb elements read from
 * ObjectItemStore.
 */
package app.task;

import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import app.contact.repo.ObjectItemStore;
import service.BaseServiceException;
import service.ServerConfig;
import app.util.FormatUtils;
import app.util.LogUtils;
import app.util.XmlUtils;
import order.PreparationItem;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import sk.belvifen.valnevo.MKValnevoApplication;

public class OrderXmlSyncTask extends ConnectedTask {

	private final long orderIds[];
	private final String operation;
	private final boolean withItems;
	private final boolean issue;

	private OrderXmlSyncTask(final ServerConfig config, final String name, final long orderIds[], final String operation, final boolean withItems,
			final boolean issue) {
		super(config, name);
		this.orderIds = orderIds;
		this.operation = operation;
		this.withItems = withItems;
		this.issue = issue;
	}

	private String buildXml(final long[] orderIds) {
		String xml;
		try {
			Document doc = XmlUtils.newDocument();

			Element data = doc.createElement("data");
			XmlUtils.setAttribute(doc, data, "vydajka",
					this.issue ? "1" : "0");
			// With no logged-in session, the uzivatelid attribute is left out altogether.
			if (MKValnevoApplication.getSessionManager()
					.isLoggedIn()) {
				XmlUtils.setAttribute(doc, data, "uzivatelid", MKValnevoApplication.getSessionManager()
						.getUserId().toString());
			}
			for (long orderId : orderIds) {
				Element order = doc.createElement("objednavka");
				XmlUtils.setAttribute(doc, order, "id", FormatUtils.formatLong(orderId));
				// Only stopSale can set withItems. Each pohyb carries the item id, the prepared
				// count formatted by FormatUtils.formatDecimal, and vybaveny 1 or 0 from
				// isFinished.
				if (this.withItems) {
					List<PreparationItem> items = ObjectItemStore.
							findByDocumentId(orderId);
					for (PreparationItem item : items) {
						Element pohyb = doc.createElement("pohyb");
						XmlUtils.setAttribute(doc, pohyb, "id", FormatUtils.formatLong(item.getId()));
						XmlUtils.setAttribute(
								doc,
								pohyb,
								"pocet",
								FormatUtils.formatDecimal(item
										.getPreparedCount()));
						XmlUtils.setAttribute(doc, pohyb, "vybaveny", item.isFinished() ? "1" : "0");
						order.appendChild(pohyb);
					}
				}
				data.appendChild(order);
			}
			doc.appendChild(data);
			xml = XmlUtils.toXmlString(doc);
		} catch (ParserConfigurationException | TransformerException e) {
			LogUtils.logException(e);
			throw new BaseServiceException(-10005, "XML could not be created");
		}
		return xml;
	}

	/**
	 * Sends only the order ids, with vydajka set to "0".
	 */
	public static OrderXmlSyncTask startSale(final ServerConfig config, final String name, final long orderIds[]) {
		return new OrderXmlSyncTask(config, name, orderIds, "OP_VYBAVENIESTART", false, false);
	}

	/**
	 * The caller decides whether item quantities are included and whether vydajka is sent as "1"
	 * or "0".
	 */
	public static OrderXmlSyncTask stopSale(final ServerConfig config, final String name, final long orderIds[], final boolean withItems,
			final boolean issue) {
		return new OrderXmlSyncTask(config, name, orderIds, "OP_VYBAVENIESTOP", withItems, issue);
	}

	@Override
	public Integer execute() {
		String xml = buildXml(this.orderIds);
		Integer result = getLoader().insertRecord(this.operation, xml);
		return result;
	}


}
