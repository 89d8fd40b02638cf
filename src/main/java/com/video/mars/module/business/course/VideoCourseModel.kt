package com.video.mars.module.business.course

/**
 * One course of the video-account lessons; its place in the list picks the detail page's image.
 */
class VideoCourseModel(var title: String? = null)
