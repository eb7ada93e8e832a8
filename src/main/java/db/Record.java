/*
 * Immutable value for one bookkeeping entry. Every field is final and is set once by the
 * constructor, which RecordRepository.query calls with one row of the record table.
 * RecordChartFragment treats any kind other than 1 as expense.
 */
package db;

// 一条记账记录
public class Record {
    private final int id;
    private final String typename;
    private final String remark;
    private final float money;
    private final String time;
    /** 0 = expense, 1 = income. */
    private final int kind;

    /**
     * Every value passes straight through, so a null typename, remark or time read from the table
     * stays null here.
     */
    public Record(int id, String typename, String remark, float money, String time, int kind) {
        this.id = id;
        this.typename = typename;
        this.remark = remark;
        this.money = money;
        this.time = time;
        this.kind = kind;
    }

    public int getId() { return id; }
    public String getTypename() { return typename; }
    public String getRemark() { return remark; }
    public float getMoney() { return money; }
    public String getTime() { return time; }
    public int getKind() { return kind; }
}
