/*
 * Waits for a fixed list of tasks to finish and then reports through a callback. Each putResult or
 * putError stores a TaskResult under its task id and rechecks the whole list. When every listed id
 * has an entry, the callback gets either an error or a map of all values.
 */
package com.alipay.ams.component.support;

import com.alipay.ams.component.logging.AmsLogger;

import java.util.HashMap;
import java.util.List;

public class MultiCallbackMerger {

    public static class TaskResult {

        public boolean isError;
        public Object value;

        public TaskResult(boolean isError, Object value) {
            this.isError = isError;
            this.value = value;
        }
    }

    /**
     * Only ids in this list are checked; results under other keys are stored but ignored.
     */
    public final List<String> taskIds; // 任务顺序
    public final HashMap<String, TaskResult> results;
    public final Callback callback;

    public interface Callback {

        void onAllComplete(HashMap<String, Object> results);

        void onTasksHasError(Throwable error);
    }

    public MultiCallbackMerger(List<String> taskIds, Callback callback) {
        this.taskIds = taskIds;
        results = new HashMap<>(taskIds.size());
        this.callback = callback;
    }

    /**
     * Putting the same key again overwrites the earlier entry, error or not.
     */
    public void putResult(String key, Object value) {
        // value 可能为空
        results.put(key, new TaskResult(false, value));
        dispatchIfReady();
    }

    public void putError(String key, Throwable t) {
        AmsLogger.logError("MultiCallbackMerger", "taskId: " + key + ", error: " + t);
        results.put(key, new TaskResult(true, t));
        dispatchIfReady();
    }

    /**
     * Runs after every put, so once all tasks are in, each later put fires the callback again.
     * With an empty task list, the first put already reports completion with an empty map.
     */
    public final void dispatchIfReady() {
        Throwable error = null;
        boolean isAllComplete = true;
        boolean hasError = false;
        // every task must have reported; the last reported error wins
        for (String taskId : taskIds) {
            TaskResult result = results.get(taskId);
            if (result == null) {
                isAllComplete = false;
                break;
            } else if (result.isError) {
                error = (Throwable) result.value;
                hasError = true;
            }
        }
        if (isAllComplete) {
            if (hasError) {
                callback.onTasksHasError(error);
            } else {
                // Example: tasks A and B with values 1 and null give the map {A=1, B=null}; null
                // values are kept.
                HashMap<String, Object> displayResults = new HashMap<>(taskIds.size());
                for (String taskId : taskIds) {
                    TaskResult result = results.get(taskId);
                    if (result != null && result.isError == false) {
                        displayResults.put(taskId, result.value);
                    }
                }
                callback.onAllComplete(displayResults);
            }
        }
    }
}
