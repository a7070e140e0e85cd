package network;

// A download connection (download code no app screen runs).
public interface NetworkConnection {
}
