/*
 * Sends one message or a batch of messages to a post URL through a DMS message sender obtained
 * from DmsMessageSenderFactory for the given proxy, then logs each message's outcome from its
 * result. Both send overloads call getDmsMessageSender first. That call fails with DfDmsException
 * when the factory yields no sender, and log runs only after the sender's send has returned. The
 * constructor and every method wrap their body in TracingAspect before, after-returning and
 * after-throwing calls, each guarded by BaseTracingAspect.ajc$if$2baad72c(). The static join point
 * parts those calls use are shared by all invocations and assigned once by ajc$preClinit from the
 * static initializer.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.client.acs.impl.dms.dms.IDmsMessageSender;
import com.seldevia.fc.client.acs.impl.dms.dms.impl.DmsMessageSenderFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessageResult;
import com.seldevia.fc.client.acs.internal.IAcsDmsMessageType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Sends ACS DMS messages through a DMS message sender and logs each result.
 * Every member carries the woven tracing advice (before, after returning, after throwing).
 */
class MessageSender {
    /**
     * One static join point part per traced member: indexes 0 and 1 for the two send overloads, 2
     * for log, 3 for getDmsMessageSender and 4 for the constructor; ajc$preClinit is the only
     * place they are assigned.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs when the class is initialised, before any member executes, so the join point parts
        // are already set whenever a traced member builds a JoinPoint from them.
        ajc$preClinit();
    }

    /**
     * Has no state of its own; its body only reports initialization of the instance to
     * TracingAspect.
     */
    MessageSender() {
        // The join point is built lazily, only when the guard is true, and the same object is
        // reused by the later advice calls of this invocation.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            // Any throwable is first passed to the after-throwing advice, then rethrown as the
            // same object, so callers still see the original failure.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    static void send(String messagePostUrlString, IAcsDmsMessage message, IDfDmsProxy proxy)
            throws DfDmsException {
        // These copies are what go into the join point's argument array, in parameter order: URL,
        // message, proxy.
        String urlArg = messagePostUrlString;
        IAcsDmsMessage messageArg = message;
        IDfDmsProxy proxyArg = proxy;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_0;
                    Object[] args = new Object[3];
                    args[0] = urlArg;
                    args[1] = messageArg;
                    args[2] = proxyArg;
                    point = Factory.makeJP(part, null, null, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null message is skipped: no sender is created and nothing is logged, yet the
            // after-returning advice still runs.
            if (message != null) {
                // A sender is obtained on every call; if the factory yields null,
                // getDmsMessageSender throws DfDmsException before anything is sent.
                IDmsMessageSender messageSender = getDmsMessageSender(proxy);
                messageSender.send(messagePostUrlString, message);
                // getResult() is read by log only after send has returned; a single message is
                // always reported as number 0.
                log(message, 0);
            }
            // The method is void, so null is handed to the after-returning advice as the returned
            // value.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_0;
                    Object[] args = new Object[3];
                    args[0] = urlArg;
                    args[1] = messageArg;
                    args[2] = proxyArg;
                    point = Factory.makeJP(part, null, null, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_0;
                    Object[] args = new Object[3];
                    args[0] = urlArg;
                    args[1] = messageArg;
                    args[2] = proxyArg;
                    point = Factory.makeJP(part, null, null, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    static void send(String messagePostUrlString, IAcsDmsMessage[] messages, IDfDmsProxy proxy)
            throws DfDmsException {
        String urlArg = messagePostUrlString;
        IAcsDmsMessage[] messagesArg = messages;
        IDfDmsProxy proxyArg = proxy;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_1;
                    Object[] args = new Object[3];
                    args[0] = urlArg;
                    args[1] = messagesArg;
                    args[2] = proxyArg;
                    point = Factory.makeJP(part, null, null, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A null or empty array does nothing beyond tracing; otherwise the whole array goes to
            // the sender in a single call rather than one call per message.
            if ((messages != null) && (messages.length > 0)) {
                IDmsMessageSender messageSender = getDmsMessageSender(proxy);
                messageSender.send(messagePostUrlString, messages);

                // Each message is logged with its zero-based index after the batch send, for
                // example three messages are logged as numbers 0, 1 and 2.
                for (int i = 0; i < messages.length; i++) {
                    log(messages[i], i);
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_1;
                    Object[] args = new Object[3];
                    args[0] = urlArg;
                    args[1] = messagesArg;
                    args[2] = proxyArg;
                    point = Factory.makeJP(part, null, null, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_1;
                    Object[] args = new Object[3];
                    args[0] = urlArg;
                    args[1] = messagesArg;
                    args[2] = proxyArg;
                    point = Factory.makeJP(part, null, null, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private static void log(IAcsDmsMessage message, int messageNumberInt) {
        IAcsDmsMessage messageArg = message;
        int numberArg = messageNumberInt;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int argument is boxed through Conversions.intObject so it can sit in the
                    // join point's argument list beside the message.
                    point = Factory.makeJP(ajc$tjp_2, null, null, messageArg, Conversions.intObject(numberArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // message is dereferenced without a check, so it must be non-null here; a null type
            // does not fail but is logged with the literal name "null".
            IAcsDmsMessageType messageType = message.getType();
            String messageTypeName = (messageType == null) ? "null" : messageType.getName();

            IAcsDmsMessageResult messageResult = message.getResult();
            // The logger takes string arguments, so index 2, for example, is passed as "2".
            String messageNumber = String.valueOf(messageNumberInt);

            // Three outcomes: a missing result gives a warning with type name and number; a result
            // with an error adds the error type and error text to a warning; any other result
            // gives an info entry with the message id.
            if (messageResult == null) {
                DfAcsLogger.warn("DFC_ACS_DMS_MESSAGE_RESULT_IS_EMPTY", new String[] { messageTypeName, messageNumber });
            } else if (messageResult.hasError()) {
                DfAcsLogger.warn("DFC_ACS_DMS_MESSAGE_HAS_ERROR", new String[] { messageTypeName, messageNumber, messageResult.getErrorType(), messageResult.getError() });
            } else {
                DfAcsLogger.info("DFC_ACS_DMS_MESSAGE_SENT", new String[] { messageTypeName, messageNumber, messageResult.getMessageId() });
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, null, null, messageArg, Conversions.intObject(numberArg));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, null, null, messageArg, Conversions.intObject(numberArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private static IDmsMessageSender getDmsMessageSender(IDfDmsProxy proxy) throws DfDmsException {
        IDfDmsProxy proxyArg = proxy;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, null, null, proxyArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // A new sender for the given proxy is requested on each call; this class keeps no
            // reference to it afterwards.
            IDmsMessageSender messageSender = DmsMessageSenderFactory.newMessageSender(proxy);
            // Turning a null sender into DfDmsException here means neither send overload ever
            // calls send on a null sender.
            if (messageSender == null) {
                throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { "Message Sender is unavailable" });
            }
            IDmsMessageSender sender = messageSender;
            // The same sender is both returned and handed to the after-returning advice as the
            // traced result.
            IDmsMessageSender returnedSender = messageSender;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, null, null, proxyArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedSender, point);
            }
            return sender;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, null, null, proxyArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    private static void ajc$preClinit() {
        // A single Factory bound to this class and its source file name builds every static join
        // point part below.
        Factory factory = new Factory("MessageSender.java", MessageSender.class);

        // Each part records the join point kind, the member name, the declaring type,
        // colon-separated parameter types and names, the declared exception and the return type.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "send", "com.seldevia.fc.client.acs.impl.dms.acs.impl.MessageSender", "java.lang.String:com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage:com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy", "messagePostUrlString:message:proxy", "com.seldevia.fc.client.acs.impl.dms.DfDmsException", "void"), 24);

        // The array parameter type is written in JVM descriptor form, a leading "[L" and trailing
        // ";", which is what separates this overload from the single-message one.
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "send", "com.seldevia.fc.client.acs.impl.dms.acs.impl.MessageSender", "java.lang.String:[Lcom.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;:com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy", "messagePostUrlString:messages:proxy", "com.seldevia.fc.client.acs.impl.dms.DfDmsException", "void"), 34);

        // log declares no exception, so its exception list is an empty string.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "log", "com.seldevia.fc.client.acs.impl.dms.acs.impl.MessageSender", "com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage:int", "message:messageNumberInt", "", "void"), 47);

        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getDmsMessageSender", "com.seldevia.fc.client.acs.impl.dms.acs.impl.MessageSender", "com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy", "proxy", "com.seldevia.fc.client.acs.impl.dms.DfDmsException", "com.seldevia.fc.client.acs.impl.dms.dms.IDmsMessageSender"), 71);

        // The constructor's part is of kind initialization rather than method-execution and
        // carries no parameter types, names or exceptions, matching the no-argument constructor
        // above.
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.dms.acs.impl.MessageSender", "", "", ""), 20);
    }
}
