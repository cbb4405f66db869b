/*
 * Lines of app.zenrorex.menu.ExitOrPinDialogListener that stay out of the build: its default case, which submits
 * the float exchange through floatexchange.FloatExchangeHandler, a class that no file holds. The lines go back as the
 * default case once it exists. The pom leaves *Part.java files out of the build, and nothing refers to this file.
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
