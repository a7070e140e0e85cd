// Stand-in for PRDownloader's Status.
package model;

public enum TaskState {
    QUEUED, RUNNING, COMPLETED, FAILED, CANCELLED
}
