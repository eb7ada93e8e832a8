// Stand-in for HMS ML Kit's com.huawei.hms.mlsdk.livenessdetection.detector.AnalyzerFactory: makes the
// LivenessAnalyzer for a LivenessConfig (both SDK classes kept in the app's sources, reached by name so
// that this folder builds on its own).
package com.huawei.hms.mlsdk.livenessdetection.detector;

import com.huawei.hms.mlsdk.common.MLApplication;

public class AnalyzerFactory {
    private static final AnalyzerFactory INSTANCE = new AnalyzerFactory();

    public static AnalyzerFactory instance() { return INSTANCE; }

    @SuppressWarnings("unchecked")
    public <A> A create(Object config) {
        try {
            return (A) Class.forName("com.huawei.hms.mlsdk.livenessdetection.detector.LivenessAnalyzer")
                    .getMethod("getInstance", MLApplication.class, config.getClass())
                    .invoke(null, MLApplication.getInstance(), config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
