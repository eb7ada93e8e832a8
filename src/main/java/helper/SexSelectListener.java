package helper;

/** Sex picked in SexSelectedPop: "男" or "女". */
public interface SexSelectListener {
    void onSexSelected(String sex);
}
