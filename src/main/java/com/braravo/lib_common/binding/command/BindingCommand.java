/*
 * Wraps either a no-argument action or a one-argument consumer, optionally gated by a Boolean
 * predicate that is asked again on every execute call.
 */
package com.braravo.lib_common.binding.command;

public class BindingCommand<T> {
    private BindingConsumer<T> consumer;
    private BindingAction execute;
    private BindingFunction<Boolean> canExecute0;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction execute, BindingFunction<Boolean> canExecute0) {
        this.execute = execute;
        this.canExecute0 = canExecute0;
    }

    public BindingCommand(BindingConsumer<T> consumer, BindingFunction<Boolean> canExecute0) {
        this.consumer = consumer;
        this.canExecute0 = canExecute0;
    }

    /**
     * Does nothing for a command built with a consumer, since only the action is run here.
     */
    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    /**
     * Does nothing for a command built with an action; the parameter reaches only a consumer.
     */
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }
}
