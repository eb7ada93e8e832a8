/*
 * Contract for code that is run with a Context and an InitConfig.
 */
package listener;

import android.content.Context;

import config.InitConfig;

public interface Initializer {
    void initialize(Context context, InitConfig config);
}
