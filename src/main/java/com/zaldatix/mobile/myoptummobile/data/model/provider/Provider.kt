/*
 * Carries one provider record in which every field may be null, and makes it Parcelable by hand.
 * writeToParcel and the Parcel constructor must walk the fields in exactly the same order. Every
 * nullable non-string value is preceded by an int flag, 0 for null and 1 for present. Lists of
 * nullable objects also write a size int and a flag before each item. Strings and string lists
 * rely on Parcel's own null encoding. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.zaldatix.mobile.myoptummobile.data.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Provider (
  val acceptingNewPatients: Boolean?,
  val address: Address?,
  val degrees: List<String>?,
  val displayName: String?,
  val distance: Double?,
  val entityType: String?,
  val expertise: List<Expertise?>?,
  val fullName: String?,
  val hours: List<Hour?>?,
  val licenseInfo: List<String>?,
  val locationCode: List<LocationCode?>?,
  val phone: String?,
  val location: Location?,
  val platinumProvider: Boolean?,
  val platinumSuppress: Boolean?,
  val providerId: String?
) : Parcelable {
  /**
   * Reads the fields in the same order that writeToParcel writes them. If a field is added,
   * removed or moved on one side only, every later value is read from the wrong position.
   */
  constructor(parcel: Parcel) : this(
    when (parcel.readInt()) {
      // A flag of 0 gives null. Otherwise a second int holds the boolean, so true arrives as 1 and
      // then 1.
      0 -> null
      else -> parcel.readInt() != 0
    },
    when (parcel.readInt()) {
      // After a present flag, the nested object's own fields follow, and Address.CREATOR reads
      // them.
      0 -> null
      else -> Address.CREATOR.createFromParcel(parcel)
    },
    parcel.createStringArrayList(),
    parcel.readString(),
    when (parcel.readInt()) {
      0 -> null
      else -> parcel.readDouble()
    },
    parcel.readString(),
    when (parcel.readInt()) {
      0 -> null
      else ->
        (0 until parcel.readInt()).map {
          when (parcel.readInt()) {
          0 -> null
          else -> Expertise.CREATOR.createFromParcel(parcel)
        }
      }
    },
    parcel.readString(),
    when (parcel.readInt()) {
      0 -> null
      else ->         (0 until parcel.readInt()).map {
        when (parcel.readInt()) {
          0 -> null
          else -> Hour.CREATOR.createFromParcel(parcel)
        }
      }
    },
    parcel.createStringArrayList(),
    when (parcel.readInt()) {
      0 -> null
      else ->
        (0 until parcel.readInt()).map {
          when (parcel.readInt()) {
          0 -> null
          else -> LocationCode.CREATOR.createFromParcel(parcel)
        }
      }
    },
    parcel.readString(),
    when (parcel.readInt()) {
      0 -> null
      else -> Location.CREATOR.createFromParcel(parcel)
    },
    when (parcel.readInt()) {
      0 -> null
      else -> parcel.readInt() != 0
    },
    when (parcel.readInt()) {
      0 -> null
      else -> parcel.readInt() != 0
    },
    parcel.readString()
  ) {
  }

  /**
   * Writes a presence flag before each nullable primitive, object or list, which matches what the
   * constructor reads.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    when (acceptingNewPatients) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (acceptingNewPatients) 1 else 0)
      }
    }
    when (address) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        address.writeToParcel(parcel, flags)
      }
    }
    // No extra flag is written here, because writeStringList encodes null itself and
    // createStringArrayList reads it back as null.
    parcel.writeStringList(degrees)
    parcel.writeString(displayName)
    when (distance) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeDouble(distance)
      }
    }
    parcel.writeString(entityType)
    when (expertise) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        // The size follows the presence flag so the reader knows how many item flags and items
        // come next.
        parcel.writeInt(expertise.size)
        for(expertise_item in expertise) {
          when (expertise_item) {
              null -> parcel.writeInt(0)
              else -> {
                parcel.writeInt(1)
                expertise_item.writeToParcel(parcel, flags)
              }
          }
        }
      }
    }
    parcel.writeString(fullName)
    when (hours) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(hours.size)
        for(hours_item in hours) {
          when (hours_item) {
              null -> parcel.writeInt(0)
              else -> {
                parcel.writeInt(1)
                hours_item.writeToParcel(parcel, flags)
              }
          }
        }
      }
    }
    parcel.writeStringList(licenseInfo)
      when (locationCode) {
        null -> parcel.writeInt(0)
        else -> {
          parcel.writeInt(1)
          parcel.writeInt(locationCode.size)
          for(locationCode_item in locationCode) {
            when (locationCode_item) {
              null -> parcel.writeInt(0)
              else -> {
                parcel.writeInt(1)
                locationCode_item.writeToParcel(parcel, flags)
              }
            }
          }
        }
      }
    parcel.writeString(phone)
    when (location) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        location.writeToParcel(parcel, flags)
      }
    }
    when (platinumProvider) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (platinumProvider) 1 else 0)
      }
    }
    when (platinumSuppress) {
      null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (platinumSuppress) 1 else 0)
      }
    }
    // providerId is written last and is also read last by the constructor.
    parcel.writeString(providerId)
  }

  /**
   * Returns 0 because nothing in this parcel contains file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this CREATOR to rebuild Provider objects. newArray returns slots that are all
   * null.
   */
  companion object CREATOR : Parcelable.Creator<Provider> {
    override fun createFromParcel(parcel: Parcel): Provider {
      return Provider(parcel)
    }

    override fun newArray(size: Int): Array<Provider?> {
      return arrayOfNulls(size)
    }
  }
}
