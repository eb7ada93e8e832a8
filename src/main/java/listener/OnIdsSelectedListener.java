package listener;

import java.util.ArrayList;

/** Confirmed selection of TaskTypeSelectedPop: one flag per task type. */
public interface OnIdsSelectedListener {
    void onIdsSelected(ArrayList<Boolean> selectedStates);
}
