package com.valnetra.mudit.app.arithmeticops

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valnetra.mudit.app.arithmeticops.databinding.ActivityMainBinding

/**
 * The single activity: it only hosts the navigation graph, whose fragments set their own toolbars.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }
}
