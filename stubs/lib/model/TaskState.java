// Stand-in for PRDownloader's Status (also under the name status.TaskState).
package model;

public enum TaskState {
    QUEUED, RUNNING, COMPLETED, FAILED, CANCELLED
}
