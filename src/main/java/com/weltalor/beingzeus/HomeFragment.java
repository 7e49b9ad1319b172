/*
 * Builds the home screen from the score database. When the view is created it reads the score and
 * the completed-workouts value once, derives a level name and the points left to the next level,
 * and wires three share buttons and a tap on the level name. Both values are read as text and each
 * digit run in them is parsed, so the thresholds are checked on the parsed integer. The share
 * listeners capture the score string at creation, so a later score change shows only when the view
 * is created again. The level bands start at 100, 250, 500, 1000, 2500, 5000, 10000 and 20000.
 */
package com.weltalor.beingzeus;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class HomeFragment extends Fragment {

	TextView score;
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.home_page, container, false);
		TextView content = (TextView) rootView.findViewById(R.id.score);
		TextView nxtLevel = (TextView)rootView.findViewById(R.id.nxtLevel);
		TextView nxtLevelText = (TextView)rootView.findViewById(R.id.nxtLevelText);			
		TextView levelName = (TextView)rootView.findViewById(R.id.level_name);
		TextView completed = (TextView)rootView.findViewById(R.id.completed);
		View nxtLevelView = rootView.findViewById(R.id.nxtLevelView);
		ImageView share = (ImageView)rootView.findViewById(R.id.share);
		ImageView shareWhatsapp = (ImageView)rootView.findViewById(R.id.share_whatsapp);
		ImageView shareTwitter = (ImageView)rootView.findViewById(R.id.share_twitter);		
		com.weltalor.beingzeus.scoredatabase.DatabaseControl control = new com.weltalor.beingzeus.scoredatabase.DatabaseControl(getActivity());
		
		// Opened only for the two reads and closed before any parsing.
		control.open();
		
		String result = "";
		String newResult = "";
		
		
		// The leading space stays in result, so the share text reads "My Score Is 250" with no
		// extra spacing needed.
		result += " " + control.getScore();
		newResult += " " + control.getWorkoutsCompleted();
		
		control.close();
		
		Pattern completedWorkoutsNum = Pattern.compile("\\d+");

		Matcher completedWorkoutsMatcher = completedWorkoutsNum.matcher(newResult);
		
		while (completedWorkoutsMatcher.find())
		{
			 // Integer division by ten minus one: 50 gives 4, 15 gives 0 and 0 gives -1.
			 String completedStr = Integer.toString(Integer.parseInt(completedWorkoutsMatcher.group())/10-1);
			 
			 completed.setText(completedStr);
		}
		
		Pattern intsOnly = Pattern.compile("\\d+");

		Matcher matcher = intsOnly.matcher(result);
		// Marks where the previous digit run ended, so any text between runs is copied into
		// resultString unchanged.
		int endOfLastMatch = 0;

		StringBuffer resultString = new StringBuffer();
		
		// Pick the level name and the points left until the next level
		while (matcher.find())
		{
			int start = matcher.start();
			resultString.append(result.substring(endOfLastMatch, start));
			
			// At 20000 or more nothing is appended and the next-level views are hidden; each lower
			// band appends its upper bound minus the score, e.g. 300 lands in the 250 band, shows
			// "Athenian" and appends 500 - 300 = 200.
			if(Integer.parseInt(matcher.group())>= 20000 ){       
				nxtLevel.setVisibility(View.GONE);
				nxtLevelText.setVisibility(View.GONE);
				nxtLevelView.setVisibility(View.GONE);
				levelName.setText("Zeus");}
			else if(Integer.parseInt(matcher.group()) >= 10000){
				resultString.append(20000 - Integer.parseInt(matcher.group()));
				levelName.setText("Olympian");}
			else if(Integer.parseInt(matcher.group()) >= 5000){
				resultString.append(10000 - Integer.parseInt(matcher.group()));	
				levelName.setText("God");}			
			else if(Integer.parseInt(matcher.group()) >= 2500){
				resultString.append(5000 - Integer.parseInt(matcher.group()));	
				levelName.setText("Demi God");}
			else if(Integer.parseInt(matcher.group()) >= 1000){
				resultString.append(2500 - Integer.parseInt(matcher.group()));	
				levelName.setText("Divine Hero");}
			else if(Integer.parseInt(matcher.group()) >= 500){
				resultString.append(1000 - Integer.parseInt(matcher.group()));	
				levelName.setText("Hero");}
			else if(Integer.parseInt(matcher.group()) >= 250){
				resultString.append(500 - Integer.parseInt(matcher.group()));
				levelName.setText("Athenian");}
			else if(Integer.parseInt(matcher.group()) >= 100){
				resultString.append(250 - Integer.parseInt(matcher.group()));	
				levelName.setText("Metic");}
			else{
				resultString.append(100 - Integer.parseInt(matcher.group()));	
				levelName.setText("Free Man");}
			
			endOfLastMatch = matcher.end();
		}
		
		// Copies the text after the last run; for " 300" this is empty, so nxtLevel shows " 200",
		// keeping the leading space from result.
		resultString.append(result.substring(endOfLastMatch));
		
		// Shows the raw score text, including its leading space.
		content.setText(result);
		nxtLevel.setText(resultString);
		// Final copy so the anonymous share listeners can capture it.
		final String scoreToShare = result;
		OnClickListener shareScore = new OnClickListener() 
		{			
			public void onClick(View v) 
			{
					    // ACTION_SEND through a chooser lets the user pick any installed app that
					    // accepts plain text.
					    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					    shareIntent.setType("text/plain");
					    
					    // Add data to the intent, the receiving app will decide  
					    // what to do with it.  
					    shareIntent.putExtra(Intent.EXTRA_TEXT, "My Score Is" + scoreToShare + " on Being Zeus for Android");
					    startActivity(Intent.createChooser(shareIntent, "Share with..."));


			}  
		};
		share.setOnClickListener(shareScore);
		
		OnClickListener shareViaWhatsapp = new OnClickListener() 
		{
			public void onClick(View v) 
			{
						final Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
						whatsappIntent.setType("text/plain");
						String text = "My Score Is" + scoreToShare + " on Being Zeus for Android";
						
						final PackageManager pm = getActivity().getPackageManager();

						// Setting the package narrows the intent to that single app instead of
						// every plain-text receiver.
						whatsappIntent.setPackage("com.whatsapp");
						// Only share when the app is installed
						if(whatsappIntent.resolveActivity(pm) != null) 
						{
							whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
							startActivity(Intent.createChooser(whatsappIntent, "Share with"));
						}
						else
						{
							Toast.makeText(getActivity().getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();

						}

			}  
		};
		shareWhatsapp.setOnClickListener(shareViaWhatsapp);		

		OnClickListener shareViaTwitter = new OnClickListener() 
		{
			public void onClick(View v) 
			{

						final Intent twitterIntent = new Intent(android.content.Intent.ACTION_SEND);
						twitterIntent.setType("text/plain");
						// Same message as the other shares, but with the app name written as a
						// hashtag.
						String text = "My Score Is" + scoreToShare + " on #BeingZeus for Android";
						
						final PackageManager pm = getActivity().getPackageManager();

						twitterIntent.setPackage("com.twitter.android");
						// Only share when the app is installed
						if(twitterIntent.resolveActivity(pm) != null) 
						{
							twitterIntent.putExtra(Intent.EXTRA_TEXT, text);
							startActivity(Intent.createChooser(twitterIntent, "Share with"));
						}
						else
						{
							Toast.makeText(getActivity().getApplicationContext(), "Twitter not Installed", Toast.LENGTH_SHORT).show();

						}
			}  
		};
		shareTwitter.setOnClickListener(shareViaTwitter);		
		
		OnClickListener levels = new OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Tapping the level name opens the Levels screen.
				Intent intent = new Intent(HomeFragment.this.getActivity(), Levels.class);
				HomeFragment.this.getActivity().startActivity(intent);
			}
	    };
	    
    levelName.setOnClickListener(levels);	
		return rootView;
	}
}
