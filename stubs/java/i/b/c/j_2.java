// Stand-in, shrunk name: AppCompatActivity (not served), a plain Activity.
package i.b.c;

public class j_2 extends android.app.Activity {
}
