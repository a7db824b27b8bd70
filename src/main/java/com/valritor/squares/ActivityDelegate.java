package com.valritor.squares;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the activity's lifecycle calls. MonkeyGame hands on onCreate, AndroidGame the others.
 */
class ActivityDelegate{
	public void onCreate(Bundle savedInstanceState){
	}
	public void onResume(){
	}
	public void onPause(){
	}
	public void onDestroy(){
	}
	public void onStop(){
	}
	public void onSaveInstanceState(Bundle outState){
	}
	public void onActivityResult(int requestCode,int resultCode,Intent data){
	}
}
