package app.customerreg.wizard;

import logging.Logger;

/**
 * Holds the current KYC step and the highest step allowed; the effective
 * step is the smaller of the two.
 */

        public final class KycStepSequence {

            public int step = 0;
            public int maxStep = 0;
            public String label;

            public final int effectiveStep() {

                int result = Math.min(step, maxStep);
                Logger.log("KYC.Sequence: step:%s max:%s result:%s", step, maxStep, result);
                return result;
            }
        }
