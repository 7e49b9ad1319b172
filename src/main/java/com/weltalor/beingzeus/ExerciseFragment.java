/*
 * Shows six images, each opening a separate exercise activity for one body part. Every listener
 * first makes the shared progress bar visible and then starts its activity from the host activity,
 * so the bar gives feedback while the next screen loads. The listeners differ only in the target
 * class. Adding a body part needs an image id in the layout, a listener here and a matching
 * setOnClickListener call.
 */
package com.weltalor.beingzeus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

		public class ExerciseFragment extends Fragment 
{
	public View onCreateView(LayoutInflater inflater, ViewGroup container,

			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment container adds the returned view itself.
		View rootView = inflater.inflate(R.layout.workouts, container, false);

		ImageView btn1 = (ImageView)rootView.findViewById(R.id.imageView1);
		ImageView btn2 = (ImageView)rootView.findViewById(R.id.imageView2);	
		ImageView btn3 = (ImageView)rootView.findViewById(R.id.imageView3);
		ImageView btn4 = (ImageView)rootView.findViewById(R.id.imageView4);
		ImageView btn5 = (ImageView)rootView.findViewById(R.id.imageView5);	
		ImageView btn6 = (ImageView)rootView.findViewById(R.id.imageView6);
		// Declared final so all six anonymous listeners can capture it; nothing in this class sets
		// it back to hidden.
		final ProgressBar prog1 = (ProgressBar)rootView.findViewById(R.id.progressBar1);
		
		OnClickListener chestImg = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				prog1.setVisibility(View.VISIBLE);
				// getActivity() returns null once the fragment is detached, so these clicks assume
				// it is still attached.
				Intent intent = new Intent(ExerciseFragment.this.getActivity(), Chest.class);
				ExerciseFragment.this.getActivity().startActivity(intent);
			}
	    };
	    
	    OnClickListener shouldersImg = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				prog1.setVisibility(View.VISIBLE);
				Intent intent = new Intent(ExerciseFragment.this.getActivity(), Shoulders.class);
				ExerciseFragment.this.getActivity().startActivity(intent);
		   }
	    };	
	    
	    OnClickListener bicepsImg = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				prog1.setVisibility(View.VISIBLE);
				Intent intent = new Intent(ExerciseFragment.this.getActivity(), Biceps.class);
				ExerciseFragment.this.getActivity().startActivity(intent);
		   }
	    };
	    
	    OnClickListener tricepsImg = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				prog1.setVisibility(View.VISIBLE);
				Intent intent = new Intent(ExerciseFragment.this.getActivity(), Triceps.class);
				ExerciseFragment.this.getActivity().startActivity(intent);
		   }
	    };
	    
		OnClickListener backImg = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				prog1.setVisibility(View.VISIBLE);
				Intent intent = new Intent(ExerciseFragment.this.getActivity(), Back.class);
				ExerciseFragment.this.getActivity().startActivity(intent);
		  }
	   };	
	   
	   OnClickListener legsImg = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				prog1.setVisibility(View.VISIBLE);
				Intent intent = new Intent(ExerciseFragment.this.getActivity(), Legs.class);
				ExerciseFragment.this.getActivity().startActivity(intent);
		  }
	   };	   
	   
		// Images map in order to chest, shoulders, biceps, triceps, back and legs; each id must
		// exist in R.layout.workouts, or findViewById returns null and the call here throws.
		btn1.setOnClickListener(chestImg);	
		btn2.setOnClickListener(shouldersImg);
		btn3.setOnClickListener(bicepsImg);	
		btn4.setOnClickListener(tricepsImg);
		btn5.setOnClickListener(backImg);	
		btn6.setOnClickListener(legsImg);
		
		 return rootView;
	}
}
