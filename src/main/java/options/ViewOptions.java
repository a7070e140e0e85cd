package options;

// Options handed to the app.view.wrapper view holders (no code reads any member).
public class ViewOptions {
}
