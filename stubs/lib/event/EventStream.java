// Stand-in for ExoPlayer's EventMessage (scheme, value, data; dead DASH fragment).
package event;

public class EventStream {
    public String OooOO0O;
    public String OooOO0o;
    public byte[] OooOOOO;
}
