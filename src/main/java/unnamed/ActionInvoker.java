/*
 * Binds a handler to a fixed byte code, so that calling the object with no arguments sends one
 * singleton event to that handler. The constructor stores the code and the handler. invoke
 * switches on the code, passes the matching event instance to handler.invoke and returns
 * VoidResult.INSTANCE on every branch. Codes 17 and 18 reuse the events of codes 11 and 13, and
 * any code outside 0 to 21 sends ActionEventDefault.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
        /**
         * Chooses the event that invoke sends; it is final, so reaching another event for the same
         * handler takes another ActionInvoker.
         */
        public final byte kind;
        public final ActionHandler handler;

        public ActionInvoker(ActionHandler actionHandler, byte b) {
            this.kind = b;
            this.handler = actionHandler;
        }


        @Override
        public final Object invoke() {
            // Held in locals because two codes each send these events: 11 and 17 both send
            // ActionEvent11, and 13 and 18 both send ActionEvent13.
            ActionEvent11 event11 = ActionEvent11.INSTANCE;
            ActionEvent13 event13 = ActionEvent13.INSTANCE;
            // The handler runs synchronously before VoidResult.INSTANCE is returned, so an
            // exception from the handler reaches the caller of invoke.
            switch (this.kind) {
                case 0:
                    this.handler.invoke(ActionEvent0.INSTANCE);
                    return VoidResult.INSTANCE;
                case 1:
                    this.handler.invoke(ActionEvent1.INSTANCE);
                    return VoidResult.INSTANCE;
                case 2:
                    this.handler.invoke(ActionEvent2.INSTANCE);
                    return VoidResult.INSTANCE;
                case 3:
                    this.handler.invoke(ActionEvent3.INSTANCE);
                    return VoidResult.INSTANCE;
                case 4:
                    this.handler.invoke(ActionEvent4.INSTANCE);
                    return VoidResult.INSTANCE;
                case 5:
                    this.handler.invoke(ActionEvent5.INSTANCE);
                    return VoidResult.INSTANCE;
                case 6:
                    this.handler.invoke(ActionEvent6.INSTANCE);
                    return VoidResult.INSTANCE;
                case 7:
                    this.handler.invoke(ActionEvent7.INSTANCE);
                    return VoidResult.INSTANCE;
                case 8:
                    this.handler.invoke(ActionEvent8.INSTANCE);
                    return VoidResult.INSTANCE;
                case 9:
                    this.handler.invoke(ActionEvent9.INSTANCE);
                    return VoidResult.INSTANCE;
                case 10:
                    this.handler.invoke(ActionEvent10.INSTANCE);
                    return VoidResult.INSTANCE;
                case 11:
                    this.handler.invoke(event11);
                    return VoidResult.INSTANCE;
                case 12:
                    this.handler.invoke(ActionEvent12.INSTANCE);
                    return VoidResult.INSTANCE;
                case 13:
                    this.handler.invoke(event13);
                    return VoidResult.INSTANCE;
                case 14:
                    this.handler.invoke(ActionEvent14.INSTANCE);
                    return VoidResult.INSTANCE;
                case 15:
                    this.handler.invoke(ActionEvent15.INSTANCE);
                    return VoidResult.INSTANCE;
                case 16:
                    this.handler.invoke(ActionEvent16.INSTANCE);
                    return VoidResult.INSTANCE;
                case 17:
                    this.handler.invoke(event11);
                    return VoidResult.INSTANCE;
                case 18:
                    this.handler.invoke(event13);
                    return VoidResult.INSTANCE;
                case 19:
                    this.handler.invoke(ActionEvent19.INSTANCE);
                    return VoidResult.INSTANCE;
                case 20:
                    this.handler.invoke(ActionEvent20.INSTANCE);
                    return VoidResult.INSTANCE;
                case 21:
                    this.handler.invoke(ActionEvent21.INSTANCE);
                    return VoidResult.INSTANCE;
                // Catches codes above 21 and every negative byte; for example a code built as
                // (byte) 200 is -56 and lands here.
                default:
                    this.handler.invoke(ActionEventDefault.INSTANCE);
                    return VoidResult.INSTANCE;
            }
        }
    }
