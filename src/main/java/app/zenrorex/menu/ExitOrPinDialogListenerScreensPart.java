/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ExitOrPinDialogListener.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ExitOrPinDialogListener.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import floatexchange.FloatExchangeHandler;

// ---- onClick: default:
            default:
                FloatExchangeHandler handler = (FloatExchangeHandler) this.payload;
                FloatExchangeRequestEntity entity = handler.controller.getRequest();
                handler.controller.report("FX_NETWORK_PIN_04", null);
                handler.controller.submit(entity);
                handler.controller.complete();

                return;
