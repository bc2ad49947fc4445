/*
 * Read-only daily report figures: money totals as doubles, counts as ints, the report and creation
 * dates, and a shift name. The id getter comes from IdentifiedItem.
 */
package app.model8;

import java.util.Date;
import mc.IdentifiedItem;

public interface DailyReport extends IdentifiedItem {

	double getCashSales();

	double getCardSales();

	Date getReportDate();

	int getReceiptCount();

	double getRefundTotal();

	double getDiscountTotal();

	double getDepositTotal();

	double getTakingsTotal();

	double getVatTotal();

	/**
	 * No relation among the totals is declared here. For example, getSalesTotal, getNetSales and
	 * getGrossTotal are separate getters, so no formula linking them follows from this interface.
	 */
	double getSalesTotal();

	Date getCreatedDate();

	double getOpeningBalance();

	int getRefundCount();

	double getCheckTotal();

	int getSaleCount();

	double getNetSales();

	int getVoidCount();

	double getTipTotal();

	double getGrossTotal();

	double getVatBase();

	int getCustomerCount();

	int getCashierNumber();

	double getChangeGiven();

	double getCashInDrawer();

	int getDayNumber();

	String getShiftName();

	double getUnpaidTotal();

	double getPrepaidTotal();

	double getLoyaltyTotal();

	int getItemCount();

	double getRoundingTotal();

	int getPageCount();

	int getPrintCount();

	int getSequenceNumber();

	double getExpectedCash();

	int getOpenCount();

	int getCloseCount();

	int getErrorCount();

	double getDeposit();

	double getWithdrawal();
}
