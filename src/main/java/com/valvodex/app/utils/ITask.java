/*
 * Base for units of work given to IScheduler; at construction each instance records where it was
 * created, for debug tracing.
 */
package com.valvodex.app.utils;

public abstract class ITask {

    private boolean isDebug = true;

    protected abstract void run();

    protected String mCreateDesc;

    public ITask() {
        if (isDebug) {
            // The fixed stack depths assume a set call chain above this constructor; the text puts
            // depth 4 first, then depth 3, each as Class::method(File:line).
            StackTraceElement elementTopCaller = Thread.currentThread().getStackTrace()[3];
            StackTraceElement elementCreator = Thread.currentThread().getStackTrace()[4];
            mCreateDesc = elementCreator.getClassName()
                    + "::" + elementCreator.getMethodName()
                    + "(" + elementCreator.getFileName() + ":" + elementCreator.getLineNumber() + ") ** "
                    + elementTopCaller.getClassName()
                    + "::" + elementTopCaller.getMethodName()
                    + "(" + elementTopCaller.getFileName() + ":" + elementTopCaller.getLineNumber() + ")";
        } else {
            mCreateDesc = "";
        }
    }
}
