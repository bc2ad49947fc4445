/*
 * Stores a daily report as forty plain fields plus a long key and serves them back through the
 * DailyReport accessors. It can be created empty, from an explicit list of forty-one arguments, or
 * by copying another DailyReport. The copy constructor reads each source accessor and passes it to
 * the slot whose field the same-named getter here returns, so a copy reports the same values as
 * its source. There are no setters, so after construction values can change only through the
 * mutable Date objects it holds.
 */
package app.model9;

import java.util.Date;

import app.model8.DailyReport;
import mc.IdentifiedItem;

public class Measurement implements IdentifiedItem, DailyReport {
    /**
     * Field names do not describe the report values they hold. The getter that returns each field,
     * for example getCashSales for baseline, is the only guide to its meaning.
     */
    private int sequence;
    private int group;
    private Date createdAt;
    private Date updatedAt;
    private double minimum;
    private double maximum;
    private double average;
    private double median;
    private double deviation;
    private double spread;
    private double offset;
    private double scale;
    private int depth;
    private String label;
    private double ratio;
    private double baseline;
    private int attempts;
    private double peak;
    private int step;
    private double gain;
    private double loss;
    private int cycles;
    private double bias;
    private int ticks;
    private double floor;
    private double ceiling;
    private int stage;
    private double span;
    private int phase;
    private double drift;
    private double limit;
    private int quota;
    private double margin;
    private int cap;
    private double tolerance;
    private int threshold;
    private double shift;
    private int range;
    private double target;
    private int rank;
    /**
     * Set only by the full constructor. The no-argument constructor leaves it at Java's default of
     * 0, so getId then returns 0.
     */
    private long key;

    /**
     * Sets every number to zero and the label to an empty string, so no accessor on a default
     * instance returns null.
     */
    public Measurement() {
        this.sequence = 0;
        this.group = 0;
        // Both dates start as one Date instance taken at construction. Since Date is mutable,
        // changing the object returned by getCreatedDate also changes what getReportDate returns.
        this.createdAt = new Date();
        this.updatedAt = this.createdAt;
        this.minimum = 0.0;
        this.maximum = 0.0;
        this.average = 0.0;
        this.median = 0.0;
        this.deviation = 0.0;
        this.spread = 0.0;
        this.offset = 0.0;
        this.scale = 0.0;
        this.depth = 0;
        this.label = "";
        this.ratio = 0.0;
        this.baseline = 0.0;
        this.attempts = 0;
        this.peak = 0.0;
        this.step = 0;
        this.gain = 0.0;
        this.loss = 0.0;
        this.cycles = 0;
        this.bias = 0.0;
        this.ticks = 0;
        this.floor = 0.0;
        this.ceiling = 0.0;
        this.stage = 0;
        this.span = 0.0;
        this.phase = 0;
        this.drift = 0.0;
        this.limit = 0.0;
        this.quota = 0;
        this.margin = 0.0;
        this.cap = 0;
        this.tolerance = 0.0;
        this.threshold = 0;
        this.shift = 0.0;
        this.range = 0;
        this.target = 0.0;
        this.rank = 0;
    }

    /**
     * Arguments are positional, and swapping two doubles or two ints compiles without error, so
     * this order must stay in step with the copy constructor below. Dates and the label are stored
     * by reference exactly as given, including null.
     */
    public Measurement(long key, int sequence, int group, Date createdAt, Date updatedAt, double minimum, double maximum, double average, double median, double deviation, double spread, double offset, double scale, int depth, String label, double ratio, double baseline, int attempts, double peak, int step, double gain, double loss, int cycles, double bias, int ticks, double floor, double ceiling, int stage, double span, int phase, double drift, double limit, int quota, double margin, int cap, double tolerance, int threshold, double shift, int range, double target, int rank) {
        this.key = key;
        this.sequence = sequence;
        this.group = group;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.minimum = minimum;
        this.maximum = maximum;
        this.average = average;
        this.median = median;
        this.deviation = deviation;
        this.spread = spread;
        this.offset = offset;
        this.scale = scale;
        this.depth = depth;
        this.label = label;
        this.ratio = ratio;
        this.baseline = baseline;
        this.attempts = attempts;
        this.peak = peak;
        this.step = step;
        this.gain = gain;
        this.loss = loss;
        this.cycles = cycles;
        this.bias = bias;
        this.ticks = ticks;
        this.floor = floor;
        this.ceiling = ceiling;
        this.stage = stage;
        this.span = span;
        this.phase = phase;
        this.drift = drift;
        this.limit = limit;
        this.quota = quota;
        this.margin = margin;
        this.cap = cap;
        this.tolerance = tolerance;
        this.threshold = threshold;
        this.shift = shift;
        this.range = range;
        this.target = target;
        this.rank = rank;
    }

    /**
     * Each source accessor goes to the slot whose field the same-named getter here returns, for
     * example getCashSales goes to baseline and getCardSales to tolerance, so a copy reports
     * identical values. A null getId() throws NullPointerException when unboxed to long. The Date
     * objects are stored as the source returns them, not cloned here.
     */
    public Measurement(DailyReport source) {
        this(source.getId(), source.getSequenceNumber(), source.getPageCount(), source.getCreatedDate(), source.getReportDate(), source.getDiscountTotal(), source.getUnpaidTotal(), source.getVatTotal(), source.getPrepaidTotal(), source.getTakingsTotal(), source.getGrossTotal(), source.getOpeningBalance(), source.getDeposit(), source.getErrorCount(), source.getShiftName(), source.getCashInDrawer(), source.getCashSales(), source.getOpenCount(), source.getSalesTotal(), source.getVoidCount(), source.getNetSales(), source.getVatBase(), source.getItemCount(), source.getLoyaltyTotal(), source.getCustomerCount(), source.getRoundingTotal(), source.getDepositTotal(), source.getPrintCount(), source.getRefundTotal(), source.getReceiptCount(), source.getChangeGiven(), source.getCheckTotal(), source.getSaleCount(), source.getWithdrawal(), source.getRefundCount(), source.getCardSales(), source.getDayNumber(), source.getExpectedCash(), source.getCloseCount(), source.getTipTotal(), source.getCashierNumber());
    }

    /**
     * Each getter returns one stored field unchanged. The int fields back the counts and numbers,
     * such as getReceiptCount from phase, while the double fields back the totals and amounts.
     */
    @Override public double getCashSales()         { return this.baseline; }
    @Override public double getCardSales()         { return this.tolerance; }
    @Override public Date getReportDate()          { return this.updatedAt; }
    @Override public int getReceiptCount()         { return this.phase; }
    @Override public double getRefundTotal()       { return this.span; }
    @Override public double getDiscountTotal()     { return this.minimum; }
    @Override public double getDepositTotal()      { return this.ceiling; }
    @Override public double getTakingsTotal()      { return this.deviation; }
    @Override public double getVatTotal()          { return this.average; }
    @Override public double getSalesTotal()        { return this.peak; }
    @Override public Date getCreatedDate()         { return this.createdAt; }
    @Override public double getOpeningBalance()    { return this.offset; }
    @Override public int getRefundCount()          { return this.cap; }
    @Override public double getCheckTotal()        { return this.limit; }
    @Override public int getSaleCount()            { return this.quota; }
    @Override public double getNetSales()              { return this.gain; }
    @Override public int getVoidCount()            { return this.step; }
    @Override public double getTipTotal()          { return this.target; }
    @Override public double getGrossTotal()        { return this.spread; }
    @Override public double getVatBase()           { return this.loss; }
    @Override public int getCustomerCount()        { return this.ticks; }
    /**
     * Boxes the primitive key, so this never returns null.
     */
    @Override public Long getId()                 { return this.key; }
    @Override public int getCashierNumber()        { return this.rank; }
    @Override public double getChangeGiven()       { return this.drift; }
    @Override public double getCashInDrawer()      { return this.ratio; }
    @Override public int getDayNumber()            { return this.threshold; }
    @Override public String getShiftName()         { return this.label; }
    @Override public double getUnpaidTotal()       { return this.maximum; }
    @Override public double getPrepaidTotal()      { return this.median; }
    @Override public double getLoyaltyTotal()      { return this.bias; }
    @Override public int getItemCount()            { return this.cycles; }
    @Override public double getRoundingTotal()     { return this.floor; }
    @Override public int getPageCount()            { return this.group; }
    @Override public int getPrintCount()           { return this.stage; }
    @Override public int getSequenceNumber()       { return this.sequence; }
    @Override public double getExpectedCash()      { return this.shift; }
    @Override public int getOpenCount()            { return this.attempts; }
    @Override public int getCloseCount()           { return this.range; }
    @Override public int getErrorCount()           { return this.depth; }
    @Override public double getDeposit()           { return this.scale; }
    /**
     * getDeposit and getWithdrawal read scale and margin, which the copy constructor fills from
     * the source's accessors of the same names.
     */
    @Override public double getWithdrawal()        { return this.margin; }
}
