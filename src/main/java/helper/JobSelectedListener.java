package helper;

/** Job picked in JobSelectedPop, as its code 1 to 7. */
public interface JobSelectedListener {
    void onJobSelected(int job);
}
