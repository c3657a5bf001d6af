/*
 * Exercises the ID-card screen end to end. It opens IdCardsActivity directly with a card count,
 * and uses CameraPreview.picture to put a solid-colour PNG before the camera. The helpers chain
 * together: photo sets the picture, captures it and uses the photo; add takes the front and the
 * optional back, saves through the toolbar and the name dialog, then waits until the list matches
 * the persistent store. popup opens the first row's menu. Colours are compared after rounding each
 * channel, because the stored JPEG shifts exact values. The tests cover the whole card lifecycle,
 * a front-only card, the permission flow, and persistence across a Realm re-init.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.zaldatix.mobile.myoptummobile.R
import com.zaldatix.mobile.myoptummobile.SignIn
import com.zaldatix.mobile.myoptummobile.Start
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.entity.IdCard as IdCardEntity
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.model.IdCard
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardPinchToZoomActivity
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.IdCardsActivity
import com.zaldatix.mobile.myoptummobile.presentation.App
import com.zaldatix.stubserver.StubData
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

/** ID cards, from IdCardsActivity's manifest entry after signing in; the photos come from the device's back camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardsTest {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clears the stub records after each test so sign-in state and changes do not leak.
     */
    @After
    fun reset() = StubData.reset()

    /** Signs in (Dana Rivera) on the start's device, with its back camera; the camera permission given or not. */
    private fun signIn(cameraAllowed: Boolean = true) {
        SignIn.signIn()
        // Without the grant, opening the cards screen shows the camera consent dialog first.
        if (cameraAllowed) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Opens the cards screen as IdCardView does when the member has [count] cards. */
    private fun cards(count: Int = 0) =
        SignIn.open(Intent(app, IdCardsActivity::class.java).putExtra("numberOfIdCards", count)).get() as IdCardsActivity

    /**
     * Reads cards through the app's own data store for the signed-in member's name; add's wait and
     * the assertions treat it as the truth.
     */
    private fun stored(): List<IdCard> = (app as App).applicationComponent.persistentDataStore.getIdCards("Dana Rivera")

    private fun image(color: Int) = ByteArrayOutputStream().also {
        // An 80×50 bitmap of one colour; PNG keeps the colour exact until the app re-encodes it.
        Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The colour at the middle of an image, each channel rounded to 0 or 255 (the app stores JPEG). */
    private fun colorOf(bytes: ByteArray?) = colorOf(BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size))

    /**
     * Integer division gives 0 or 1 per channel, then 0 or 255. For example, JPEG blue (3, 1, 250)
     * becomes (0, 0, 255), which is Color.BLUE.
     */
    private fun colorOf(image: Bitmap) = image.getPixel(image.width / 2, image.height / 2)
        .let { Color.rgb(Color.red(it) / 128 * 255, Color.green(it) / 128 * 255, Color.blue(it) / 128 * 255) }

    /** Holds a card of [color] before the camera, takes the photo and uses it. */
    private fun photo(screen: Activity, color: Int) {
        // Set before tapping capture, so both the preview and the captured frame show this colour.
        CameraPreview.picture = image(color)
        Start.tapId(screen.window.decorView, R.id.camera_insurance_fab)
        Start.tap(screen.findViewById(R.id.camera_insurance_use_photo))
        // The back-of-card prompt appears once the photo has been used on the card screen.
        Start.idle(8000) { screen.findViewById<View>(R.id.addBackOfIdCardTextView) != null }
    }

    private fun nameDialog(name: String) {
        // The newest dialog is the one that asks for the name, from saving or from the rename
        // menu.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.cardName_editText).setText(name)
        Start.tap(dialog.findViewById(R.id.save_textView))
    }

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.idCardRecyclerView)

    /** Adds a card from the camera of a new card: the front, the back when given, then the name. */
    private fun add(screen: Activity, name: String, front: Int, back: Int?) {
        photo(screen, front)
        if (back != null) {
            // Tapping the back card view switches the camera to the back side before the second
            // photo.
            Start.tap(screen.findViewById(R.id.backIdCardCardView))
            photo(screen, back)
        }
        Start.tap(screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_save).actionView!!)
        nameDialog(name)
        // Waits until the list's count matches the store and a row is laid out, so rowText's
        // getChildAt(0) has a view to read.
        Start.idle(8000) { rows(screen)?.adapter?.itemCount == stored().size && rows(screen).childCount > 0 }
    }

    /**
     * Reads only row 0; every test here keeps a single card.
     */
    private fun rowText(screen: Activity, id: Int) = rows(screen).getChildAt(0).findViewById<TextView>(id)

    private fun popup(screen: Activity, action: Int) {
        Start.tap(rows(screen).getChildAt(0).findViewById(R.id.ellipses_imageView))
        val menu = ShadowDialog.getLatestDialog()
        Start.tap(menu.findViewById(action))
        // The wait ends when the chosen action has replaced the menu with a dialog (rename, email,
        // delete) or has started an activity (zoom).
        Start.idle(8000) { ShadowDialog.getLatestDialog() !== menu || shadowOf(screen).peekNextStartedActivity() != null }
    }

    @Test
    fun aCardIsAddedRenamedEmailedZoomedAndDeleted() {
        signIn()
        val screen = cards()
        add(screen, "Health plan", Color.BLUE, Color.RED)
        assertEquals("Health plan", rowText(screen, R.id.cardName_textView).text)
        // single() fails unless exactly one card was stored.
        val card = stored().single()
        assertEquals(Color.BLUE, colorOf(card.frontByteArray))
        assertEquals(Color.RED, colorOf(card.backByteArray))

        popup(screen, R.id.rename_textView)
        assertEquals("Health plan", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.cardName_editText).text.toString())
        nameDialog("Dental")
        Start.idle(8000) { rowText(screen, R.id.cardName_textView).text == "Dental" }
        assertEquals("Dental", stored().single().cardName)

        popup(screen, R.id.email_textView)
        // Confirms sending; the card's images then go out in a send intent.
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        Start.idle(8000) { shadowOf(screen).peekNextStartedActivity() != null }
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the real
        // send intent is read from that extra.
        val email = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        assertEquals("Dental", email.getStringExtra(Intent.EXTRA_SUBJECT))
        val images = email.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Every image URI comes from the app's own provider authority.
        assertEquals(listOf("com.zaldatix.mobile.myoptummobile.provider"), images.map { it.authority }.distinct())
        // The second stream is the back photo (red), so the front is attached first.
        assertEquals(Color.RED, colorOf(app.contentResolver.openInputStream(images[1])!!.readBytes()))

        popup(screen, R.id.zoom_in_textView)
        // The zoom screen is launched from the intent the menu action started.
        val zoom = SignIn.open(shadowOf(screen).nextStartedActivity).get()
        assertTrue(zoom is IdCardPinchToZoomActivity)
        // Flipping shows the back, so the image view must then hold the red photo.
        Start.tap(zoom.findViewById(R.id.flipCard_textView))
        assertEquals(Color.RED, colorOf((zoom.findViewById<ImageView>(R.id.bitmap_imageView).drawable as BitmapDrawable).bitmap))

        popup(screen, R.id.delete_textView)
        Start.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // Deleting the only card finishes the screen.
        Start.idle(8000) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertTrue(stored().isEmpty())
        // the deleted card, with its photos, is gone from the store too
        val store = Realm.getInstance(RealmConfiguration.Builder().name("h-7c41e2.realm").build())
        assertTrue(store.where(IdCardEntity::class.java).findAll().isEmpty())
    }

    @Test
    fun aCardWithOnlyAFrontIsSavedUnderTheNameAsTypedEvenEmpty() {
        signIn()
        val screen = cards()
        // An empty name and no back photo.
        add(screen, "", Color.GREEN, null)
        val card = stored().single()
        assertEquals("", card.cardName)
        assertNull(card.backByteArray)
        // With no back, the flip button is hidden but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, rowText(screen, R.id.flip_card_button).visibility)
    }

    @Test
    fun withoutTheCameraPermissionTheConsentComesFirstAndARefusedPermissionLeadsToSettings() {
        signIn(cameraAllowed = false)
        // Taps a consent dialog button and waits until that dialog closes before the next step.
        fun consent(button: Int) {
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            Start.tap(dialog.getButton(button))
            Start.idle(8000) { !dialog.isShowing }
        }
        val declined = cards()
        consent(DialogInterface.BUTTON_NEGATIVE)
        // Declining the consent closes the cards screen.
        assertTrue(declined.isFinishing)

        val agreed = cards()
        consent(DialogInterface.BUTTON_POSITIVE)
        // Agreeing asks for the camera permission only. Robolectric leaves it ungranted, and with
        // no rationale the app records it as denied and not to be asked again.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(agreed).lastRequestedPermission.requestedPermissions.toList())
        assertTrue((app as App).applicationComponent.sharedPreferenceDataStore.isCameraPermissionDeniedAndNotAskAgain)

        // With a rationale due, a second dialog follows, and agreeing to it opens the app's
        // settings page for a result.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val refused = cards()
        consent(DialogInterface.BUTTON_POSITIVE)
        consent(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(refused).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun cardsStayAcrossARestartInTheEncryptedStore() {
        signIn()
        val first = cards()
        add(first, "Vision", Color.BLUE, null)
        first.finish()
        val file = File(app.filesDir, "h-7c41e2.realm")
        // ISO-8859-1 maps every byte to one character, so the raw file can be searched; the absent
        // name shows the card is not stored in plain text.
        assertFalse(String(file.readBytes(), Charsets.ISO_8859_1).contains("Vision"))

        Realm.init(app) // the process starts again: the cards are read back from the file
        // A count of 1 tells the screen to expect the stored card instead of starting empty.
        val again = cards(1)
        Start.idle(8000) { rows(again).childCount == 1 }
        assertEquals("Vision", rowText(again, R.id.cardName_textView).text)
    }
}
