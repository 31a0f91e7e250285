/*
 * Writes fixed test values to the Firebase Realtime Database paths "testLocation" and "location",
 * then attaches single-value listeners to those paths and to "dataToRead". Only the listener on
 * "location" has a visible effect: it reads the stored value back as LocationDetails and shows it
 * in a dialog. Its other listeners take no action.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld

import android.app.Activity
import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import dorlelor.app.com.yesmadamservices.core.logger.Log
import dorlelor.app.com.yesmadamservices.utitlity.Dialogs

class LocationTracker() {
	
	
	fun updateLocation(context : Context){
		// Each call reads these paths once.
		var databaseReference = FirebaseDatabase.getInstance().getReference("testLocation")
		// Stored as one plain string, not as separate latitude and longitude fields.
		databaseReference.setValue("28.6170807,77.3797902")
		databaseReference.addListenerForSingleValueEvent(object : ValueEventListener {
			override fun onCancelled(error: DatabaseError) {
			
			}
			override fun onDataChange(snapshot: DataSnapshot) {
			
			}
		})
		
		
		val dataToRead = FirebaseDatabase.getInstance().getReference("dataToRead")
		
		dataToRead.addListenerForSingleValueEvent(object : ValueEventListener{
			override fun onCancelled(error: DatabaseError) {
			
			}
			override fun onDataChange(snapshot: DataSnapshot) {
				snapshot.exists()
			}
			
		})
		
		// Serialized as a child object with latitude and longitude fields, which the listener
		// below maps back to LocationDetails.
		FirebaseDatabase.getInstance().getReference("location").setValue(LocationDetails(28.6170807, 77.3797902))
		
		// Shows the stored location in a dialog once
		FirebaseDatabase.getInstance().getReference("location").addListenerForSingleValueEvent(object : ValueEventListener {
			override fun onCancelled(error: DatabaseError) {
				Log.info(error.toString())
			}
			override fun onDataChange(snapshot: DataSnapshot) {
				// A finishing Activity gets no dialog. A context that is not an Activity makes the
				// check false, so the dialog is still shown.
				if ((context as? Activity)?.isFinishing == true) return
				if (snapshot.exists()) {
					// getValue can return null, and then the dialog shows the text "null".
					val details = snapshot.getValue(LocationDetails::class.java)
					Dialogs.appDialog(context, details.toString()).show()
				}
			}
		})
	}
	
	/**
	 * Default values give the class a no-argument constructor, which Firebase's getValue needs to
	 * build it from a snapshot.
	 */
	data class LocationDetails(
		val latitude : Double = 0.0,
		val longitude : Double = 0.0
	)
}
