package base.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the city picker page. */
public abstract class BaseActivity extends AppCompatActivity {
}
