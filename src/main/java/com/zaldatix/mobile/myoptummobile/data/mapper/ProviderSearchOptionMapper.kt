/*
 * Converts a generic search Option into a ClinicType, ProviderType or Specialization by passing
 * its optionName and then its optionValue as the two constructor arguments. The three methods
 * differ only in their target type and keep no state, so calls are independent of each other.
 */
package com.zaldatix.mobile.myoptummobile.data.mapper

import com.zaldatix.mobile.myoptummobile.data.model.provider.ClinicType
import com.zaldatix.mobile.myoptummobile.data.model.provider.Option
import com.zaldatix.mobile.myoptummobile.data.model.provider.ProviderType
import com.zaldatix.mobile.myoptummobile.data.model.provider.Specialization
import javax.inject.Inject

class ProviderSearchOptionMapper @Inject constructor() {
  fun mapToClinicType(option: Option): ClinicType {
    return ClinicType(
      option.optionName,
      option.optionValue
    )
  }

  fun mapToProviderType(option: Option): ProviderType {
    return ProviderType(
      option.optionName,
      option.optionValue
    )
  }

  fun mapToSpecialization(option: Option): Specialization {
    return Specialization(
      option.optionName,
      option.optionValue
    )
  }
}
