/*
 * Records Firebase Performance traces that each carry one attribute. The constants are trace names
 * and attribute values for subscription and tracking failures and exceptions.
 */
package com.ixrotor.main.base;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.FirebasePerformance;

public class TraceHelper {

    public    static final String SUBSCRIPTION_FAILURE_TRACE = "subscription_failure_trace";
    public    static final String SUBSCRIPTION_EXCEPTION_TRACE = "subscription_exception_trace";
    public    static final String SUBSCRIPTION_TRACE_ATTRIBUTE = "Subscription API";
    public    static final String TRACKING_FAILURE_TRACE = "tracking_failure_trace";
    public    static final String TRACKING_EXCEPTION_TRACE = "tracking_exception_trace";
    public    static final String TRACKING_TRACE_ATTRIBUTE = "Tracking Trace API";

    /**
     * Stops the trace right after starting it, so the recorded duration is close to zero. The
     * attribute is set while the trace is running.
     */
    public  static void addTrace(String traceMetric , String attributeName , String attributeValue ){

        Trace trace = FirebasePerformance.getInstance().newTrace(traceMetric);

        trace.start();

        trace.putAttribute(attributeName,attributeValue);

        trace.stop();
    }

}
